/*
 * Keeps the group members screen state and the current member list, which GroupFlowCollector
 * refills from repository emissions. An expired request always leads to Idle, and every request
 * error becomes NoConnection or an Error with its message, whatever the request type. Role changes
 * and removals pass Loading to state before they call the group repository.
 */
package app.groupmembers

import androidx.lifecycle.x_2
import app.group.model.GroupRole
import app.group.model.GroupUserWrapper
import app.group.repository.GroupRepo
import app.network.monitor.NetworkManager
import app.repository.UserRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import app.exception.AppException

class GroupMembersViewModel(
    val groupRepo: GroupRepo,
    val userRepo: UserRepo,
    networkManager: NetworkManager,
) : BaseViewModel() {

    /**
     * Holds the same wrapper items as the latest Members state; it is cleared and refilled on each
     * matching group emission.
     */
    @JvmField
    val members = arrayListOf<GroupUserWrapper>()
    @JvmField
    val state = x_2<GroupMembersState>(GroupMembersState.Loading)

    init {
        requestHandler.onBlockExpired = object : app.function.Function1<RequestType, Unit> { override fun invoke(it: RequestType) {
            // Every expired request type lands on Idle.
            when (it) {
                else -> state.i(GroupMembersState.Idle)
            }
        } }
    }

    override fun onError(requestType: RequestType, error: AppException) {
        // Only NoConnectionException maps to NoConnection; any other failure shows its message.
        val isNoConnection = error.exception is NoConnectionException
        when (requestType) {
            else -> {
                state.i(
                    when {
                        isNoConnection -> GroupMembersState.NoConnection
                        else -> GroupMembersState.Error(error.message)
                    }
                )
            }

        }
    }

    fun changeMembersRole(groupId: String?, memberId: String, role: GroupRole) {
        launchWithBgContext(RequestType.CHANGE_ROLE) {
            state.j(GroupMembersState.Loading)
            // groupId must not be null here; otherwise the !! throws inside the launched block.
            groupRepo.changeMembersRole(groupId!!, memberId, role)
        }
    }

    sealed class GroupMembersState {
        object Loading : GroupMembersState()
        object Empty : GroupMembersState()
        class Members(@JvmField val members: List<GroupUserWrapper>) : GroupMembersState()
        class Search(@JvmField val search: String) : GroupMembersState()
        object NoConnection : GroupMembersState()
        object Idle : GroupMembersState()
        class Error(@JvmField val message: String) : GroupMembersState()
        object Refreshing : GroupMembersState()
        object Removed : GroupMembersState()
        object Saved : GroupMembersState()
    }
}
