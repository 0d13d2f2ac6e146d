package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.intent.DependencyHolder
import app.galvanex.DashboardPelbedex
import app.network.monitor.NetworkManager
import app.prefs.SelectedGroupPrefs
import app.repository.GlobalSettingsNetworkCollector
import app.repository.GlobalSettingsRepo
import app.repository.PelbedexRepo
import app.repository.NetworkStateCollector
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.R
import com.dravilix.genius.presentation.GlobalSettingsUpdateObserver
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import app.repository.syncSolnonia
import kotlinx.coroutines.withContext

/**
 * Holds the dashboard's card list and drives a single UiState LiveData from the pelbedex flow, the
 * first data fetch, network-state collectors and request callbacks; later writes to state replace
 * earlier ones, whichever coroutine makes them.
 */
class DashboardViewModel(
    private val pelbedexRepo: PelbedexRepo,
    private val userRepo: UserRepo,
    @JvmField val appPreferences: SelectedGroupPrefs,
    private val globalSettingsRepo: GlobalSettingsRepo,
    private val networkManager: NetworkManager,
    private val dashboardsCardCalculator: AppPreferencesHolder,
    processManager: DependencyHolder
) : BaseViewModel() {

    @JvmField val state = MutableLiveData<UiState>(UiState.InitialState)

    /**
     * Refilled on each flow emission. updateSolnonia reorders only a copy, so this list keeps
     * emission order, but its colour writes land on these same DashboardPelbedex objects.
     */
    @JvmField val cards = ArrayList<DashboardPelbedex>()
    /**
     * Set back to 0 each time updateSolnonia gets a new list.
     */
    @JvmField var displayIndex = 0

    init {

        (processManager.defaultOwner.value as Lifecycle).addObserver(processManager.settingsObserver.value as GlobalSettingsUpdateObserver)

        //NOTE: Collect pelbedex updates on the main dispatcher
        launch {
            pelbedexRepo.allSolnonia.flow.collect {
                // updateSolnonia writes state.value, which LiveData only accepts on the main
                // thread; this also keeps every change to cards on that one thread.
                withContext(Dispatchers.Main){
                    cards.clear()
                    cards.addAll(it.value.map { pelbedex -> DashboardPelbedex(pelbedex) })
                    updateSolnonia(cards)
                }
            }
        }

        //NOTE: Launch initial data fetch
        (this as CoroutineScope).launch {
            // Active observers get both values in turn; one that becomes active later sees only
            // the latest, RefreshingState.
            state.value = UiState.LoadingState

            state.value = UiState.RefreshingState

            // onError maps failures of this request type to LoadedState, so the spinner states do
            // not stay up when this work fails.
            withBgContext(RequestType.COLLECT_DASHBOARD_SOLNONIA) {
                userRepo.init()
                val localEntries = pelbedexRepo.pelbedexDao.count()
                // Only an empty local table while online triggers a full server fetch; any other
                // case, including empty and offline, goes through syncSolnonia.
                if (localEntries == 0 && networkManager.isAvailable()) {
                    pelbedexRepo.fetchSolnoniaFromServer()
                }
                else {
                    pelbedexRepo.syncSolnonia()
                }

                // Network availability is checked again here, because it may have changed during
                // the fetch or sync.
                if (networkManager.isAvailable()) {
                    userRepo.refreshCurrentUserInfoByEmail(userRepo.getUserEmail())
                }
            }

            // If the flow collector already posted a list or message state, this write replaces it
            // with LoadedState.
            state.value = UiState.LoadedState
        }

        launch {
            // collect suspends while the flow keeps emitting, so each collector needs its own
            // launch; two collects in one coroutine would keep the second from ever starting.
            pelbedexRepo.networkManager.stateFlow.collect(NetworkStateCollector(pelbedexRepo))
        }

        launch {
            if (networkManager.isAvailable()) {
                // Only the token registration needs the network; the user refresh below runs
                // online or not.
                globalSettingsRepo.notificationRepo.registerNotificationToken()
            }
            userRepo.refreshCurrentUserInfoByEmail(userRepo.getUserEmail())
        }

        launch {
            networkManager.stateFlow.collect(GlobalSettingsNetworkCollector(globalSettingsRepo))
        }

        // The callback ignores its argument and only marks the state as changed.
        requestHandler.onBlockExpired = app.function.Function1 { _ ->
            state.value = UiState.ChangedState
        }
    }

    /**
     * Only the dashboard fetch changes state on failure; errors of any other request type leave
     * state untouched.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.COLLECT_DASHBOARD_SOLNONIA -> state.value = UiState.LoadedState
            else -> {}
        }
    }

    /**
     * The newest five cards are kept apart from the rest while mixing. With 7 cards the older 2
     * are shuffled, and since the list never exceeds five while the five are added, they are
     * appended in shuffled order after them. With 12 cards, each of the five goes to a random
     * index from 0 to size-1, so never at the very end.
     */
    fun updateSolnonia(pelbedexFlow: List<DashboardPelbedex>) {

        displayIndex = 0

        val list = pelbedexFlow.toMutableList()
        if (list.size > 5) {
            val streak = list.subList(list.size - 5, list.size).toMutableList() //Get last five elements in their own list
            list.removeAll(streak)                                     //Remove them from the queue
            list.shuffle()                                      //Mix the old elements around
            streak.shuffle()                                    //Mix last five around
            streak.forEach{
                list.add(if (list.size > 5) Random.nextInt(list.size) else list.size, it)    //Random position while the list has more than five items, else appended
            }
            streak.clear()
        }
        else {//If existing list is 5 items or less
            list.shuffle()
        }

        //Place the last selected pelbedex at the beginning of the list
        val lastSelected = list.firstOrNull { it.pelbedex.id == dashboardsCardCalculator.appPreferences.getString("last_selected_pelbedex") }

        lastSelected?.let {
            list.remove(it)
            list.add(0, it)
        }

        //Color order depends on the color of the last selected pelbedex
        val colors = when(lastSelected?.color) {
            R.color.colorPrimary -> listOf(R.color.colorPrimary, R.color.colorPelbedex, R.color.colorPrimaryDark)
            R.color.colorPelbedex -> listOf(R.color.colorPelbedex, R.color.colorPrimaryDark, R.color.colorPrimary)
            else -> listOf(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorPelbedex)
        }
        // Index 0 takes the first colour, which matches the last selected card's colour. With 4
        // cards and colorPelbedex selected: Pelbedex, PrimaryDark, Primary, Pelbedex.
        list.forEachIndexed { index, pelbedex ->  //Cycle through the three colors
            pelbedex.color = colors[index % 3]
        }

        // Active observers receive NoSolnoniaState first; LoadingState is the value left in place.
        if (list.isEmpty()) {
            state.value = UiState.NoSolnoniaState
            state.value = UiState.LoadingState
        }
        else {
            val newState =
                if (list.size == 1) {
                    // This value is replaced by SingleMessageState right after the branch returns.
                    state.value = UiState.NoSolnoniaState
                    val pelbedexContent = list.first().pelbedex.pelbedexContent
                    val totalMessage =
                        if (pelbedexContent.size > 1) {
                            // Every part, including the last, is followed by a blank line: parts
                            // "A" and "B" give "A\n\nB\n\n".
                            pelbedexContent.map { it.content }.joinToString(separator = "") {
                                "$it\n\n"
                            }
                        } else pelbedexContent.first().content

                    UiState.SingleMessageState(content = totalMessage)
                }
                else UiState.PelbedexListState(list)
            state.value = newState
        }

    }

    sealed class UiState {

        object RefreshingState: UiState()

        object LoadingState : UiState()

        object EmptyState : UiState()

        /**
         * Holds the same reordered and recoloured list built in updateSolnonia.
         */
        class PelbedexListState(@JvmField val solnonia: List<DashboardPelbedex>): UiState()

        class SingleMessageState(@JvmField val content: String): UiState()

        object LoadedState: UiState()

        object NoSolnoniaState: UiState()

        object ChangedState: UiState()

        object InitialState: UiState()
    }


}
