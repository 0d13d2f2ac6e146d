/*
 * Keeps the groups screen's state as LiveData and feeds it from two sources: a repository flow of
 * groups, handed to GroupsListCollector on the main dispatcher, and a startup fetch that moves the
 * state from Loading to Ready. Request errors and expired request blocks replace the state with
 * error, no-connection or dismissed values.
 */
package all_groups

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.group.model.Group2 as Group
import app.group.model.GroupItem
import app.group.repository.GroupRepo
import app.network.monitor.NetworkManager
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllGroupsViewModel(
    val groupRepository: GroupRepo,
    networkManager: NetworkManager
) : BaseViewModel() {

    @JvmField
    val state = MutableLiveData<GroupsState>(GroupsState.IdleState)

    sealed class GroupsState {
        class ErrorState(@JvmField val message: String) : GroupsState()
        object IdleState : GroupsState()
        object RefreshingState : GroupsState()
        object LoadingState : GroupsState()
        class LoadedState(@JvmField val groups: List<GroupItem>) : GroupsState()
        object ReadyState : GroupsState()
        class GroupJoinedState(@JvmField val group: Group) : GroupsState()
        object DismissedState : GroupsState()
        object NoConnectionState : GroupsState()
    }

    init {
        // When the request handler reports an expired block for any request type, the screen is
        // told to dismiss.
        requestHandler.onBlockExpired = object : app.function.Function1<RequestType, Unit> { override fun invoke(p1: RequestType) { state.value = GroupsState.DismissedState } }

        launch {
            groupRepository.groupsState.flow.collect {
                // Each emission goes to GroupsListCollector on the main dispatcher, together with
                // this view model.
                withContext(Dispatchers.Main) {
                    GroupsListCollector(it, null, this@AllGroupsViewModel).invoke(this, null)
                }
            }
        }

        launchWithBgContext(RequestType.GET_USER_GROUPS) {
            // postValue may be called from any thread, so these updates work from the background
            // block.
            state.postValue(GroupsState.LoadingState)
            groupRepository.fetchGroupsAndInvitationsFromServer()
            state.postValue(GroupsState.ReadyState)
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        // A NoConnectionException wrapped in the AppException yields NoConnectionState; any other
        // failure shows its message.
        val isNoConnectionState =
            exception.exception is NoConnectionException

        state.value =
            if (isNoConnectionState)
                GroupsState.NoConnectionState
            else
                GroupsState.ErrorState(exception.message)
    }
}
