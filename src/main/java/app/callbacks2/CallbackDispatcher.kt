/*
 * Routes row-button clicks, a tri-state toggle, an activity result and a pull-to-refresh to
 * whatever fragment or view model is held in target. Each callback casts target to the one type it
 * serves. onItemButtonClick also switches on kind to choose among five screens, so kind and target
 * must match or the cast throws ClassCastException. Button clicks turn the tapped row into a model
 * item, through the fragment's adapter or through its RecyclerView holder. They then either start
 * work through the view model's launch helpers or, after a network check, pass one or more state
 * values to the view model's state holder. The dispatcher keeps no state of its own beyond its two
 * constructor values.
 */
package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ixrora.AcquirePelbedexLambda
import app.ixrora.FavoritePelbedexLambda
import app.galvanex.FoundPelbedexWrapper
import app.popularity.ArticlesByPopularityViewModel as ChatViewModel
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment
import androidx.lifecycle.i
import app.galvanex.PelbedexWrapper
import app.pelbedex.presentation.AllSolnoniaViewModel
import app.pelbedex.presentation.onFavoriteActionClicked
import app.pelbedex.presentation.onVisibilityActionClicked
import app.notification.NotificationFrequency
import swipe.NotesSwipeTouchListener
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcomes.explored.ExploredOutcomesViewModel.ExploredOutcomesState
import app.widget.toggle.ToggleState
import velbelix.AcquirePelbedexAction
import velbelix.favoriteAction
import zaltaro.CompleteOutcomeActionCoroutine
import zaltaro.CompleteOutcomeCoroutine
import zaltaro.CompletedOutcomeViewModel
import com.dravilix.genius.R
import app.groups.update.OutcomeExpandableAdapter as OutcomesAdapter
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment
import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment
import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton
import kotlinx.coroutines.launch
import app.request.RequestType

/**
 * kind is read only by onItemButtonClick; the other callbacks ignore it. target is untyped, so
 * every callback depends on an unchecked cast to a concrete fragment or view model.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : NotesSwipeTouchListener.SwipeCallback,
    TriStateToggleButton.OnStateChangedListener,
    ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Selects a question on the chart once the picker activity returns one. Any missing value ends
     * the callback silently: a result code other than RESULT_OK (-1), no data intent, or no
     * selected_question_id extra. For example, a canceled return with code 0 stops at the first
     * check and leaves the chart as it was.
     */
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as GroupResultChartFragment
        val activityResult = result as ActivityResult
        val companion = GroupResultChartFragment.companion
        val resultCode = activityResult.resultCode
        if (resultCode != -1) {
            return
        }
        val data = activityResult.data ?: return
        // The extra's string is passed unchanged to select on the fragment's horizontalScoreView.
        val stringExtra = data.getStringExtra("selected_question_id") ?: return
        (`this`.findCachedView(R.id.horizontalScoreView) as HorizontalScoreView).select(stringExtra)
    }

    /**
     * Runs refresh through launchWithBgContext under the GET_ARTICLES_BY_POPULARITY tag, so target
     * must be the view model itself here, not a fragment.
     */
    override fun onRefresh() {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val viewModel = target as ChatViewModel
        viewModel.launchWithBgContext(
            RequestType.GET_ARTICLES_BY_POPULARITY,
            { viewModel.refresh() }
        )
    }

    /**
     * view is a button resource id and row is an adapter position. Kinds 5, 3, 4 and 8 have their
     * own branches. Every other value falls to the last branch, so an unexpected kind still casts
     * target to ExploredOutcomesFragment.
     */
    override fun onItemButtonClick(view: Int, row: Int) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as PersonsIxroRaFragment
                val default = PersonsIxroRaFragment.DEFAULT_INDEX
                // row is used directly as an index into the adapter's items, so a position beyond
                // the list throws IndexOutOfBoundsException.
                val item = `this`.adapter
                // This screen's items are FoundPelbedexWrapper, not PelbedexWrapper.
                val item1 = (item.items[row] as FoundPelbedexWrapper).pelbedex
                // Acquire and favorite both go through launchWithBgContext. Each gets its own
                // RequestType tag and a lambda object built from the view model and the item, with
                // null as the third argument. A click on any other id passes both checks and
                // leaves the method doing nothing.
                if (view == R.id.acquireButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launchWithBgContext(
                        RequestType.ACQUIRE_PELBEDEX,
                        AcquirePelbedexLambda(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
                if (view == R.id.favoriteButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launchWithBgContext(
                        RequestType.MAKE_PELBEDEX_FAVORITE,
                        FavoritePelbedexLambda(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
            }

            3 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as VelbeLixFragment
                val item = `this`.adapter
                // `row` indexes the adapter's items directly, and the item must be a
                // PelbedexWrapper. Button ids other than the two below do nothing.
                val item1 = (item.items[row] as PelbedexWrapper).pelbedex
                // Unlike kind 5, this screen starts work with the view model's launch and no
                // RequestType tag. The acquire action object is built and then invoked inside the
                // block.
                if (view == R.id.acquireButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launch(
                        block = { AcquirePelbedexAction(
                            viewModel,
                            item1,
                        )() }
                    )
                    return
                }
                // Favorite here calls the favoriteAction extension inside the launched block
                // instead of building a lambda object.
                if (view == R.id.favoriteButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launch(
                        block = { viewModel.favoriteAction(
                            item1,
                        ) }
                    )
                    return
                }
            }

            4 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as AllSolnoniaFragment
                val item = `this`.adapter
                val item1 = (item.items[row] as PelbedexWrapper).pelbedex
                // Four button ids are handled. Any other id matches no branch, and the method
                // returns with nothing done.
                when (view) {
                    R.id.deleteButton -> {
                        val viewModel = `this`.viewModel
                        // Delete and edit post a state only when online. Offline they post
                        // NoConnection instead.
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(AllSolnoniaViewModel.ViewState.PelbedexDeleted(item1))
                        } else {
                            state.i(AllSolnoniaViewModel.ViewState.NoConnection)
                        }
                    }
                    R.id.editButton -> {
                        val viewModel = `this`.viewModel
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(AllSolnoniaViewModel.ViewState.PelbedexChanged(item1))
                        } else {
                            state.i(AllSolnoniaViewModel.ViewState.NoConnection)
                        }
                    }
                    // Favorite and visibility skip the network check and go straight to
                    // launchWithBgContext, each under its own RequestType.
                    R.id.favoriteButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.MAKE_PELBEDEX_FAVORITE,
                            { viewModel.onFavoriteActionClicked(
                                item1,
                            ) }
                        )
                    }
                    R.id.visibilityButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.MAKE_PELBEDEX_VISIBLE,
                            { viewModel.onVisibilityActionClicked(
                                item1,
                            ) }
                        )
                    }
                }
                return
            }

            8 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as ZaltaRoFragment
                val default = ZaltaRoFragment.defaultCode
                // The holder type at row decides which model values exist. An OutcomeHolder yields
                // an outcome. Any other holder is cast to OutcomeActionHolder and yields an action
                // plus the id of its parent outcome.
                val still = `this`.requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView).findViewHolderForAdapterPosition(row) is OutcomesAdapter.OutcomeHolder
                val holder = `this`.requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView).findViewHolderForAdapterPosition(row)
                // These lateinit values are filled for one row type only, so each button must
                // match its row. An outcome button reading outcomeAction or parentOutComeId throws
                // UninitializedPropertyAccessException, and so does an action button reading
                // outcome. If no holder is bound at row, the cast of null to OutcomeActionHolder
                // throws NullPointerException.
                lateinit var outcome: OutCome
                lateinit var parentOutComeId: String
                lateinit var outcomeAction: OutComeAction
                when {
                    still -> {
                        val childHolder = holder as OutcomesAdapter.OutcomeHolder
                        outcome = childHolder.outcome
                    }

                    else -> {
                        val actionHolder = holder as OutcomesAdapter.OutcomeActionHolder
                        outcomeAction = actionHolder.action
                        parentOutComeId = actionHolder.actionParentOutcome.id
                    }
                }
                when (view) {
                    // Completing an action needs both the parent outcome id and the action. The
                    // coroutine object is built and invoked inside the background block.
                    R.id.completeOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME_ACTION,
                            { CompleteOutcomeActionCoroutine(
                                viewModel,
                                parentOutComeId,
                                outcomeAction,
                            )() }
                        )
                    }
                    // Completing an outcome needs only the outcome taken from an OutcomeHolder
                    // row.
                    R.id.completeOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME,
                            { CompleteOutcomeCoroutine(
                                viewModel,
                                outcome,
                            )() }
                        )
                    }
                    // Each delete and edit branch checks the network first. Offline, Idle is
                    // passed to the state instead of any request state.
                    R.id.deleteOutcomeActionButton -> {
                        val viewModel1 = `this`.viewModel
                        val action = outcomeAction
                        val isOnline = viewModel1.networkManager.isAvailable()
                        val state = viewModel1.state
                        if (isOnline) {
                            // The action state is posted first and Loading second, so observers see
                            // the request before the reset.
                            state.i(CompletedOutcomeViewModel.State.OutcomeActionClicked(action))
                            state.i(CompletedOutcomeViewModel.State.Loading)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    R.id.deleteOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.state
                        if (isOnline) {
                            // Deleting an outcome mirrors the action case: DeleteConfirmation
                            // carrying the outcome, then Loading.
                            state.i(CompletedOutcomeViewModel.State.DeleteConfirmation(selected))
                            state.i(CompletedOutcomeViewModel.State.Loading)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    // Editing an action carries both the parent id and the action in
                    // ActionSelected, and Loading follows.
                    R.id.editOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        val parentId = parentOutComeId
                        val action = outcomeAction
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(
                                CompletedOutcomeViewModel.State.ActionSelected(
                                    parentId,
                                    action
                                )
                            )
                            state.i(CompletedOutcomeViewModel.State.Loading)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    R.id.editOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.state
                        if (isOnline) {
                            // Three states are posted in order: Processing, then CompleteConfirmation with
                            // the selected outcome, then Loading.
                            state.i(CompletedOutcomeViewModel.State.Processing)
                            state.i(CompletedOutcomeViewModel.State.CompleteConfirmation(selected))
                            state.i(CompletedOutcomeViewModel.State.Loading)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                }
                return
            }

            else -> {
                // Any kind not matched above lands here. Rows are resolved exactly as in kind 8,
                // with the same lateinit rules. The complete buttons call view-model methods
                // directly, and delete and edit use uiState with ExploredOutcomesState values.
                // Offline, the state given is Dismissed.
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as ExploredOutcomesFragment
                val default = ExploredOutcomesFragment.requestCode
                val still = `this`.requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView).findViewHolderForAdapterPosition(row) is OutcomesAdapter.OutcomeHolder
                val holder = `this`.requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView).findViewHolderForAdapterPosition(row)
                lateinit var outcome: OutCome
                lateinit var parentOutComeId: String
                lateinit var outcomeAction: OutComeAction
                when {
                    still -> {
                        val childHolder = holder as OutcomesAdapter.OutcomeHolder
                        outcome = childHolder.outcome
                    }

                    else -> {
                        val actionHolder = holder as OutcomesAdapter.OutcomeActionHolder
                        outcomeAction = actionHolder.action
                        parentOutComeId = actionHolder.actionParentOutcome.id
                    }
                }
                when (view) {
                    R.id.completeOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME_ACTION,
                            { viewModel.onCompleteOutcomeActionClicked(
                                parentOutComeId,
                                outcomeAction,
                            ) }
                        )
                    }
                    // Completion here is a direct call to onCompleteOutcomeClicked inside the
                    // background block, not a coroutine object.
                    R.id.completeOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME,
                            { viewModel.onCompleteOutcomeClicked(
                                outcome,
                            ) }
                        )
                    }
                    // Unlike kind 8, online delete and edit here give a single state with no
                    // Loading after it. editOutcomeButton is the one exception.
                    R.id.deleteOutcomeActionButton -> {
                        val viewModel1 = `this`.viewModel
                        val action = outcomeAction
                        val isOnline = viewModel1.networkManager.isAvailable()
                        val state = viewModel1.uiState
                        if (isOnline) {
                            state.i(ExploredOutcomesState.OutcomeGroupLoaded(action))
                        } else {
                            state.i(ExploredOutcomesState.Dismissed)
                        }
                    }
                    // Deleting an outcome gives OutcomeSelected with that outcome. The action edit
                    // below gives GroupSelected with the parent id and the action.
                    R.id.deleteOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.uiState
                        if (isOnline) {
                            state.i(ExploredOutcomesState.OutcomeSelected(selected))
                        } else {
                            state.i(ExploredOutcomesState.Dismissed)
                        }
                    }
                    R.id.editOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        val parentId = parentOutComeId
                        val action = outcomeAction
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.uiState
                        if (isOnline) {
                            state.i(
                                ExploredOutcomesState.GroupSelected(
                                    parentId,
                                    action
                                )
                            )
                        } else {
                            state.i(ExploredOutcomesState.Dismissed)
                        }
                    }
                    R.id.editOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isAvailable()
                        val state = viewModel.uiState
                        // Online, three states go in order: OutcomeActionDone, then
                        // OutcomeCompleted with the selected outcome, then Initial last.
                        if (isOnline) {
                            state.i(ExploredOutcomesState.OutcomeActionDone)
                            state.i(ExploredOutcomesState.OutcomeCompleted(selected))
                            state.i(ExploredOutcomesState.Initial)
                        } else {
                            state.i(ExploredOutcomesState.Dismissed)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Maps the toggle position to a frequency on the fragment's settings, then always sends those
     * settings to updateNotificationSettings. For example, mid sets SPRINKLED_THROUGHOUT. A null
     * state leaves settings unchanged but still triggers the update with the current values.
     */
    override fun onNotificationSettingChanged(state: ToggleState?) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as NotificationsFragment
        val default = NotificationsFragment.defaultIndex
        when (state) {
            ToggleState.off -> `this`.settings.notificationFrequency = NotificationFrequency.LIGHT_TOUCH
            ToggleState.on -> `this`.settings.notificationFrequency = NotificationFrequency.ALL_DAY
            ToggleState.mid -> `this`.settings.notificationFrequency = NotificationFrequency.SPRINKLED_THROUGHOUT
            else -> {}
        }
        `this`.viewModel.updateNotificationSettings(`this`.settings)
    }
}
