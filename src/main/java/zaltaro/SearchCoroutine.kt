/*
 * Passes the query to the repository's completed-outcome search and posts no state itself.
 */
package zaltaro

internal class SearchCoroutine(
    private val viewModel: CompletedOutcomeViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.outcomeRepo.searchCompleted(query)
    }
}
