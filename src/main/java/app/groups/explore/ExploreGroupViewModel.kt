/*
 * Holds the group screen's view state and decides what each event shows. A repository result is
 * shown only when it is a Group whose id matches the screen's. A failed request becomes a
 * no-connection or error state, and an expired request block becomes a low-connection state. The
 * fragment observes state and renders each value.
 */
package app.groups.explore

import androidx.lifecycle.x_2
import app.exception.AppException
import app.flow.ChartGroupResult
import app.group.model.Group2 as Group
import app.group.model.id
import app.group.repository.GroupRepo
import app.network.monitor.NetworkManager
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException

/**
 * State of the group screen: the group shown, the requests on it and their errors.
 */
class ExploreGroupViewModel(
    @JvmField val groupRepo: GroupRepo,
    networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Starts at IdleState, so an observer that subscribes before any load gets a state that only
     * hides the progress view.
     */
    @JvmField
    val state = x_2<ViewState>(ViewState.IdleState)

    sealed class ViewState {
        object IdleState : ViewState()
        object Loading : ViewState()
        class GroupLoaded(@JvmField val group: Group) : ViewState()
        object Deleted : ViewState()
        class ErrorState(@JvmField val message: String) : ViewState()
        object NoConnectionState : ViewState()
        object LowConnectionState : ViewState()
    }

    init {
        // When a request block expires, the screen shows the low-connection banner instead of an
        // error. The request type is ignored.
        requestHandler.onBlockExpired = object : app.function.Function1<RequestType, Unit> { override fun invoke(p1: RequestType) { state.postValue(ViewState.LowConnectionState) } }
    }

    /** Shows a group the repository publishes, when it is the one this screen is for. */
    fun handleGroupResult(result: ChartGroupResult<*>, groupId: String) {
        // A result whose value is null, or is not a Group, is dropped.
        val group = result.value as? Group ?: return
        // A group with another id leaves the state unchanged; for example, a published group "g2"
        // is ignored while groupId is "g1".
        if (group.id == groupId) state.value = ViewState.GroupLoaded(group)
    }

    /**
     * A NoConnectionException cause becomes NoConnectionState, which is rendered as a banner. Any
     * other failure becomes ErrorState with the exception's message, which is shown in a dialog.
     */
    override fun onError(blockKey: RequestType, appException: AppException) {
        state.postValue(
            if (appException.exception is NoConnectionException) ViewState.NoConnectionState
            else ViewState.ErrorState(appException.message)
        )
    }
}
