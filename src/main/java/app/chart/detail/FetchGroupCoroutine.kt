/*
 * Collects the repository's selected-group flow with GroupFlowCollector, suspending for as long as
 * that flow keeps emitting.
 */
package app.chart.detail

class FetchGroupCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: String
) {

    suspend operator fun invoke() = viewModel.groupRepo.selectedGroupState.flow.collect(
        GroupFlowCollector(
            groupId,
            viewModel
        )
    )

}
