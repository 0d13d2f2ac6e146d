/*
 * Hands the query to the repository's favourites search when invoked.
 */
package eldetor

class StartSearchAction(
    private val viewModel: EldeTorViewModel,
    private val query: String
) {
    suspend operator fun invoke(){
        viewModel.accomplishmentRepo.searchFavourites(query)
    }
}
