/*
 * Hands the query and the nullable level to the repository's acquired filter.
 */
package velbelix

class FilterSolnoniaAction(
    private val viewModel: VelbeLixViewModel,
    private val query: String,
    private val level: Int?
) {
    suspend operator fun invoke(){
        viewModel.pelbedexRepo.filterAcquired(query, level)
    }
}
