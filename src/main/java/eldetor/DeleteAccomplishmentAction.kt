/*
 * Deletes the given accomplishment through the view model's repository, passing only its id.
 */
package eldetor

import app.accomplishment.Accomplishment

class DeleteAccomplishmentAction(
    private val viewModel: EldeTorViewModel,
    private val accomplishment: Accomplishment
) {
    suspend operator fun invoke(){
        viewModel.accomplishmentRepo.deleteAccomplishment(accomplishment.id)
    }
}
