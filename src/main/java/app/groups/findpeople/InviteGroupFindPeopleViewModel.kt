/*
 * Drives a screen that finds people to invite into a group. It asks GroupRepo for pages of
 * matching users and turns each page the repository emits into a sequence of ViewState values on
 * one LiveData. init(group) runs the first search from position 0, continueSearch fetches a later
 * position, and inviteToGroup sends an invite. Search results do not come back from these calls;
 * they arrive through groupRepo.groupPageState's flow, which is collected from construction until
 * onCleared closes it and resets the shared page.
 */
package app.groups.findpeople

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.group.model.Group2 as Group
import app.group.model.GroupUser
import app.group.repository.GroupRepo
import app.network.monitor.NetworkManager
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class InviteGroupFindPeopleViewModel(
    internal val groupRepo: GroupRepo,
    networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Starts at IdleState. Several values are often set back to back, so the view must handle each
     * one in order.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.IdleState)
    var searchQuery = ""
    internal var searchJob: Job? = null

    init {
        // When a blocked request expires, the view is told to reset its search. postValue is used
        // because this callback's thread is not fixed here.
        requestHandler.onBlockExpired = app.function.Function1 { _: RequestType ->
            viewState.postValue(ViewState.ResetSearch)
        }

        // Publishes every loaded page of search results to the view
        launch {

            groupRepo.groupPageState.flow.collect { pageState ->

                withContext(Dispatchers.Main) {
                    withMainContext {
                        val data = pageState.data

                        // A page at position 0 is first reported as having no results, before the
                        // states below follow.
                        if (data.position == 0) viewState.value = ViewState.NoResultsState

                        // Loading stays on only when some items exist and there are fewer of them
                        // than position. For example, 20 items at position 40 gives true, and 40
                        // items at position 40 gives false.
                        viewState.value = ViewState.LoadingChanged(data.items.isNotEmpty() && data.items.size < data.position)

                        viewState.value = ViewState.UsersLoaded(data.items)
                        // An empty page ends with SearchingTerm carrying the current query, and a
                        // non-empty page ends with LoadedState.
                        if (data.items.isEmpty()) {
                            viewState.value = ViewState.SearchingTerm(searchQuery)
                        } else {
                            viewState.value = ViewState.LoadedState
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the repository's shared page and returns it to position 0, then closes the state
     * channel so the collector started in init stops.
     */
    override fun onCleared() {
        with(groupRepo.groupPage) {
            items.clear()
            position = 0
        }
        groupRepo.groupPageState.close()
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        super.onError(requestType, exception)
        when (exception.exception) {
            is NoConnectionException -> {
                // Connection loss hides loading, reports the loss, then shows loading again. The
                // values are set, not posted, on the main thread where onError runs, so none is lost.
                viewState.value = ViewState.FailureState(exception)
                viewState.value = ViewState.LoadingChanged(false)
                viewState.value = ViewState.ConnectionLost
                viewState.value = ViewState.LoadingChanged(true)
            }
            else -> viewState.postValue(ViewState.ErrorMessage(exception.message))
        }
    }

    /**
     * Searches with whatever searchQuery holds, starting at position 0, and keeps the job in
     * searchJob.
     */
    fun init(group: String) {
        launch {
            val userGroup  = groupRepo.fetchUserGroupFromLocaleIfPossible(group)
            searchJob = launchSearch(userGroup, searchQuery)
        }
    }

    internal fun launchSearch(
        userGroup: Group, search: String): Job = launch {
        // The observer sees LoadedState immediately followed by LoadingState before the request
        // starts.
        viewState.value = ViewState.LoadedState
        viewState.value = ViewState.LoadingState
        withBgContext(RequestType.GROUP_FIND_PEOPLE) {
            groupRepo.findGroupPeople(userGroup, search, 0)
        }
        // SearchFinished is set only if the job was not cancelled while findGroupPeople ran.
        if (isActive) viewState.value = ViewState.SearchFinished
    }

    /**
     * Unlike init, this runs the group lookup inside the background block under the same request
     * type as the search.
     */
    fun continueSearch(group: String, position: Int) {
        launch {
            withBgContext(RequestType.GROUP_FIND_PEOPLE) {
                val userGroup  = groupRepo.fetchUserGroupFromLocaleIfPossible(group)
                groupRepo.findGroupPeople(userGroup, searchQuery, position)
            }
        }
    }

    fun inviteToGroup(group: String, groupUser: GroupUser) {
        launch {
            withBgContext(RequestType.INVITE_TO_GROUP) {
                val userGroup  = groupRepo.fetchUserGroupFromLocaleIfPossible(group)
                groupRepo.inviteToGroup(groupUser.userId, userGroup)
            }
        }
    }

    sealed class ViewState {
        object IdleState : ViewState()
        object NoResultsState : ViewState()
        object LoadedState : ViewState()
        object LoadingState : ViewState()
        object SearchFinished : ViewState()
        object ResetSearch : ViewState()
        object ConnectionLost : ViewState()
        object DismissedState : ViewState()
        class SearchingTerm(@JvmField val search: String) : ViewState()
        class LoadingChanged(@JvmField val loading: Boolean) : ViewState()
        class UsersLoaded(@JvmField val groupUsers: List<GroupUser>) : ViewState()
        class FailureState(@JvmField val error: AppException?) : ViewState()
        class ErrorMessage(@JvmField val message: String) : ViewState()

    }
}
