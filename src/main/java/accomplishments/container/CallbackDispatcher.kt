/*
 * Routes swipe-to-refresh, row-button and tri-state toggle callbacks from several screens through
 * one object, where the constructor's kind number decides which type target is cast to and which
 * branch runs. onRefresh and onButtonClicked both branch on kind. Each branch casts target, then
 * either starts a background request through launchWithBgContext or launch, or picks a state or
 * event by network availability and passes it to that view model's i. onNotificationSettingChanged
 * ignores kind and always casts target to NotificationsFragment. A kind paired with a target of
 * another type fails with a ClassCastException at the first cast, so whoever builds the dispatcher
 * must keep the two consistent.
 */
package accomplishments.container

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.accomplishment.Accomplishment
import app.galvanex.FoundPelbedexWrapper
import app.galvanex.PelbedexWrapper
import app.alritia.favoritePelbedexJob
import app.alritia.SharedSolnoniaViewModel
import app.alritia.visibilityPelbedexJob
import app.notes.NotesViewModel
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcomes.AllOutcomesViewModel
import app.outcomes.completeOutcomeAction
import app.outcomes.completeOutcome
import app.widget.toggle.ToggleState
import app.article2.ArticleDetailsViewModel
import app.article2.refreshArticleDetailsCoroutine
import all_groups.RefreshGroupsCoroutine
import app.valbevia.refresh
import app.valbevia.ValbeViaViewModel
import com.dravilix.genius.R
import app.groups.update.OutcomeExpandableAdapter as OutcomesAdapter
import com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment.EldeTorFragment
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment
import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment
import com.dravilix.genius.presentation.screen.menu.genius_notes.GeniusNotesFragment
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment
import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton
import app.request.RequestType
import eldetor.FavoriteAccomplishmentAction
import eldetor.EldeTorViewModel
import kotlinx.coroutines.launch
import model.note.Note
import swipe.NotesSwipeTouchListener
import outcome.container.OutcomeContainerViewModel
import outcome.container.RefreshOutcomesCoroutine
import androidx.lifecycle.i

// One listener class shared by several screens; [kind] selects which screen [target] belongs to.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : SwipeRefreshLayout.OnRefreshListener,
    NotesSwipeTouchListener.OnButtonClickListener,
    TriStateToggleButton.OnStateChangedListener
{
    // Kinds 0, 2, 5 and 6 have their own branches. Every other kind falls to the else branch and
    // is cast to OutcomeContainerViewModel, and that includes 1, 3, 4 and 7, which onButtonClicked
    // uses. Kind 0 and the else branch call refresh directly. Kinds 2, 5 and 6 wrap their work in
    // launchWithBgContext tagged with a RequestType.
    override fun onRefresh() {
        when (kind) {
            0 -> { val vm = target as AccomplishmentsContainerViewModel;  vm.refresh() }
            2 -> {
                // For kind 2 the target is the fragment, not its view model, so the view model is
                // read from the fragment on each refresh.
                val fragment = target as AllGroupsFragment
                val vm = fragment.viewModel
                // RefreshGroupsCoroutine is both constructed and invoked with () inside the block
                // handed to launchWithBgContext, not before it.
                vm.launchWithBgContext(RequestType.GET_USER_GROUPS) { RefreshGroupsCoroutine(vm)() }
            }
            5 -> { val vm = target as ArticleDetailsViewModel;             vm.launchWithBgContext(RequestType.GET_ARTICLE_DETAILS) { vm.refreshArticleDetailsCoroutine() } }
            6 -> { val vm = target as ValbeViaViewModel;                   vm.launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE) { vm.refresh() } }
            else -> { val vm = target as OutcomeContainerViewModel;         RefreshOutcomesCoroutine(vm).refresh() }
        }
    }

    // For kinds 1, 3, 4 and 7, position indexes adapter.items. In the else branch it indexes the
    // RecyclerView's view holders. The item is looked up and cast before action is checked, so a
    // wrong item type throws for every button. An action id that matches no inner branch does
    // nothing after that lookup.
    override fun onButtonClicked(action: Int, position: Int) {
        when (kind) {
            1 -> {
                // Delete, edit and favorite buttons of an accomplishment row
                val fragment = target as EldeTorFragment
                val adapter = fragment.adapter
                val item = adapter.items[position] as Accomplishment
                when (action) {
                    R.id.editButton -> {
                        val vm = fragment.viewModel
                        // The inner i call sits inside the argument expression, so it runs first.
                        // When connected, i receives the state built from item and then
                        // LoadingState. Offline it receives only DismissedState.
                        vm.state.i(
                            if (vm.networkManager.isAvailable()) {
                                vm.state.i(EldeTorViewModel.ViewState.FavoritedState(item))
                                EldeTorViewModel.ViewState.LoadingState
                            } else EldeTorViewModel.ViewState.DismissedState
                        )
                    }
                    R.id.deleteButton -> {
                        val vm = fragment.viewModel
                        // Uses the same two-step order as the edit branch: UnfavoritedState(item),
                        // then LoadingState. Offline it passes only DismissedState.
                        vm.state.i(
                            if (vm.networkManager.isAvailable()) {
                                vm.state.i(EldeTorViewModel.ViewState.UnfavoritedState(item))
                                EldeTorViewModel.ViewState.LoadingState
                            } else EldeTorViewModel.ViewState.DismissedState
                        )
                    }
                    R.id.favoriteButton -> {
                        val vm = fragment.viewModel
                        // This button makes no connectivity check, unlike edit and delete. The
                        // request is tagged MAKE_ACCOMPLISHMENT_FAVORITE and invokes a
                        // FavoriteAccomplishmentAction built from the view model and the row's
                        // item.
                        vm.launchWithBgContext(RequestType.MAKE_ACCOMPLISHMENT_FAVORITE) {
                            FavoriteAccomplishmentAction(vm, item)()
                        }
                    }
                }
            }

            3 -> {
                // Delete, edit, favorite and visibility buttons of a shared pelbedex row
                val fragment = target as SharedSolnoniaFragment
                val adapter = fragment.adapter
                // The adapter item must be a PelbedexWrapper. Only its pelbedex is passed on.
                val pelbedex = (adapter.items[position] as PelbedexWrapper).pelbedex
                when (action) {
                    R.id.editButton -> {
                        val vm = fragment.viewModel
                        // Offline falls back to Idle instead of opening the pelbedex.
                        vm.uiState.i(
                            if (vm.networkManager.isAvailable()) SharedSolnoniaViewModel.State.PelbedexOpened(pelbedex)
                            else SharedSolnoniaViewModel.State.Idle
                        )
                    }
                    R.id.deleteButton -> {
                        val vm = fragment.viewModel
                        vm.uiState.i(
                            if (vm.networkManager.isAvailable()) SharedSolnoniaViewModel.State.PelbedexEditing(pelbedex)
                            else SharedSolnoniaViewModel.State.Idle
                        )
                    }
                    R.id.favoriteButton -> {
                        val vm = fragment.viewModel
                        // Favorite and visibility use plain launch instead of launchWithBgContext,
                        // so no RequestType is attached and connectivity is not checked.
                        vm.launch { vm.favoritePelbedexJob(pelbedex) }
                    }
                    R.id.visibilityButton -> {
                        val vm = fragment.viewModel
                        vm.launch { vm.visibilityPelbedexJob(pelbedex) }
                    }
                }
            }

            4 -> {
                // PersonsAllSolnoniaFragment-style: two-button row
                val fragment = target as PersonsAllSolnoniaFragment
                val adapter = fragment.adapter
                // The adapter item must be a FoundPelbedexWrapper. Both buttons start background
                // requests without checking connectivity.
                val pelbedex = (adapter.items[position] as FoundPelbedexWrapper).pelbedex
                when (action) {
                    R.id.acquireButton -> {
                        val vm = fragment.viewModel
                        vm.launchWithBgContext(RequestType.ACQUIRE_PELBEDEX) {
                            vm.onAcquireActionClicked(pelbedex)
                        }
                    }
                    R.id.favoriteButton -> {
                        val vm = fragment.viewModel
                        vm.launchWithBgContext(RequestType.MAKE_PELBEDEX_FAVORITE) {
                            vm.onFavoriteActionClicked(pelbedex)
                        }
                    }
                }
            }

            7 -> {
                // GeniusNotesFragment-style: edit/delete on notes adapter
                val fragment = target as GeniusNotesFragment
                val adapter = fragment.adapter
                val note = adapter.items[position] as Note
                when (action) {
                    R.id.editNoteButton -> {
                        val vm = fragment.viewModel
                        // Each click passes exactly one value to i. When connected it is a state
                        // carrying the note; offline it is NoConnectionState.
                        vm.state.i(
                            if (vm.networkManager.isAvailable())
                                NotesViewModel.NotesState.NoteSelectedState(note)
                            else NotesViewModel.NotesState.NoConnectionState
                        )
                    }
                    R.id.deleteNoteButton -> {
                        val vm = fragment.viewModel
                        vm.state.i(
                            if (vm.networkManager.isAvailable())
                                NotesViewModel.NotesState.NoteUpdatedState(note)
                            else NotesViewModel.NotesState.NoConnectionState
                        )
                    }
                }
            }

            else -> {
                // AllOutcomesFragment-style: buttons of an outcome row or of an outcome action row
                val fragment = target as AllOutcomesFragment
                // The list is fetched by id through the fragment's findViewCached on each click.
                // The kind of view holder at position, not an adapter item, decides the row type.
                val rv = fragment.findViewCached(R.id.outcomesRecyclerView) as RecyclerView
                // findViewHolderForAdapterPosition returns null when no holder is bound at that
                // position. Null is not an OutcomeHolder, so such a click takes the action-row
                // path, and the cast to OutcomeActionHolder then throws.
                val isOutcome = rv.findViewHolderForAdapterPosition(position) is OutcomesAdapter.OutcomeHolder
                // Only the variables for the row's own type get assigned. A button that reads the
                // other type's variables throws UninitializedPropertyAccessException, for example
                // editOutcomeButton on an action row.
                lateinit var outcome: OutCome
                lateinit var parentOutComeId: String
                lateinit var outcomeAction: OutComeAction
                val vh = rv.findViewHolderForAdapterPosition(position)
                if (isOutcome) {
                    outcome = (vh as OutcomesAdapter.OutcomeHolder).outcome
                } else {
                    val av = vh as OutcomesAdapter.OutcomeActionHolder
                    outcomeAction = av.action
                    parentOutComeId = av.actionParentOutcome.id
                }
                when (action) {
                    R.id.editOutcomeButton -> {
                        val vm = fragment.viewModel
                        // Reading outcome into a local here makes an action row fail before any
                        // connectivity check or any call to i.
                        val editedOutcome = outcome
                        // When connected, ActionCompleted is emitted first, during argument evaluation,
                        // then ShowOutcomeEdit, which opens the outcome's edit screen. Offline emits
                        // only NavigateBack.
                        vm.uiEvents.i(
                            if (vm.networkManager.isAvailable()) {
                                vm.uiEvents.i(AllOutcomesViewModel.UiEvent.ActionCompleted)
                                AllOutcomesViewModel.UiEvent.ShowOutcomeEdit(editedOutcome)
                            } else AllOutcomesViewModel.UiEvent.NavigateBack
                        )
                    }
                    R.id.deleteOutcomeButton -> {
                        val vm = fragment.viewModel
                        val deletedOutcome = outcome
                        vm.uiEvents.i(
                            if (vm.networkManager.isAvailable()) AllOutcomesViewModel.UiEvent.ShowOutcomeDeleted(deletedOutcome)
                            else AllOutcomesViewModel.UiEvent.NavigateBack
                        )
                    }
                    R.id.completeOutcomeButton -> {
                        val vm = fragment.viewModel
                        // The outcome is read now, on the click, so an unset value throws here and
                        // not inside the background block.
                        val completedOutcome = outcome
                        vm.launchWithBgContext(RequestType.COMPLETE_OUTCOME) {
                            vm.completeOutcome(completedOutcome)
                        }
                    }
                    R.id.editOutcomeActionButton -> {
                        val vm = fragment.viewModel
                        val parentId = parentOutComeId
                        val editedAction = outcomeAction
                        vm.uiEvents.i(
                            if (vm.networkManager.isAvailable()) {
                                // When connected, ShowOutcomeUpdate carrying the parent id and the
                                // action goes to i first, then ShowLoading. Offline, i gets only
                                // NavigateBack.
                                vm.uiEvents.i(AllOutcomesViewModel.UiEvent.ShowOutcomeUpdate(parentId, editedAction))
                                AllOutcomesViewModel.UiEvent.ShowLoading
                            } else AllOutcomesViewModel.UiEvent.NavigateBack
                        )
                    }
                    R.id.deleteOutcomeActionButton -> {
                        val vm = fragment.viewModel
                        val deletedAction = outcomeAction
                        vm.uiEvents.i(
                            if (vm.networkManager.isAvailable()) AllOutcomesViewModel.UiEvent.ShowOutcomeDetailUpdate(deletedAction)
                            else AllOutcomesViewModel.UiEvent.NavigateBack
                        )
                    }
                    R.id.completeOutcomeActionButton -> {
                        val vm = fragment.viewModel
                        val parentId = parentOutComeId
                        val completedAction = outcomeAction
                        // parentId comes from the holder's actionParentOutcome, so completion is
                        // requested with the id of the outcome that the action row belongs to.
                        vm.launchWithBgContext(RequestType.COMPLETE_OUTCOME_ACTION) {
                            vm.completeOutcomeAction(parentId, completedAction)
                        }
                    }
                }
            }
        }
    }

    // Every call ends with updateNotificationSettings, whatever the state. A null or unmatched
    // state therefore still passes fragment.settings on, unchanged.
    override fun onNotificationSettingChanged(state: ToggleState?) {
        val fragment: NotificationsFragment = target as NotificationsFragment
        // null maps to -1 and any state other than off or on maps to 0. Neither of those
        // changes settings.
        val index = when (state) {
            null              -> -1
            ToggleState.off   -> 1
            ToggleState.on    -> 2
            else              -> 0
        }
        // off sets isOtherEnabled to false and on sets it to true.
        when (index) {
            // Only isOtherEnabled changes. The fragment's own settings object is changed in place
            // and then handed to the view model.
            1 -> fragment.settings.isOtherEnabled = false
            2 -> fragment.settings.isOtherEnabled = true
        }
        fragment.viewModel.updateNotificationSettings(fragment.settings)
    }
}
