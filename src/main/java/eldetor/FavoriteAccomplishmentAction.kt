/*
 * Toggles an accomplishment's favourite flag, sending its id and the negation of isFavorite to the
 * repository.
 */
package eldetor

import app.accomplishment.Accomplishment

class FavoriteAccomplishmentAction(
    private val viewModel: EldeTorViewModel,
    private val accomplishment: Accomplishment
) {
    suspend operator fun invoke(){
        viewModel.accomplishmentRepo.favoriteAccomplishment(
            accomplishment.id, !accomplishment.isFavorite
        )
    }
}
