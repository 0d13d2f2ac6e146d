package app.accomplishments

import app.accomplishment.Accomplishment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the favourite button of the all-accomplishments list runs on the view model's
 * background context (request type MAKE_ACCOMPLISHMENT_FAVORITE): sends the opposite of the
 * row's favourite flag.
 */
class FavoriteToggleContinuation(
    private val viewModel: AllAccomplishmentsViewModel,
    private val accomplishment: Accomplishment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accomplishmentRepo.favoriteAccomplishment(accomplishment.id, !accomplishment.isFavorite)
    }
}
