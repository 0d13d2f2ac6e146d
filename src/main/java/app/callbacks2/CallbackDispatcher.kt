package app.callbacks2

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ixrora.AcquirePelbedexLambda
import app.ixrora.FavoritePelbedexLambda
import app.galvanex.FoundPelbedexWrapper
import app.galvanex.PelbedexWrapper
import app.pelbedex.presentation.AllSolnoniaViewModel
import app.pelbedex.presentation.FavoritePelbedex
import app.pelbedex.presentation.VisibilityPelbedex
import app.notification.NotificationFrequency
import app.notification.touch.NotesSwipeTouchListener
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcomes.explored.ExploredOutcomesViewModel.ExploredOutcomesState
import app.outcomes.explored.OnCompleteOutcomeActionClicked
import app.outcomes.explored.OnCompleteOutcomeClicked
import app.util2.WrappedRunnable
import app.view.tree.ContentInfoCompat
import app.view.tree.ViewCompat
import app.widget.toggle.ToggleState
import velbelix.AcquirePelbedexAction
import velbelix.FavoriteActionSuspend
import articles.ChatViewModel
import articles.PopularArticlesRequest
import zaltaro.CompleteOutcomeActionTask
import zaltaro.CompleteOutcomeTask
import zaltaro.CompletedOutcomeViewModel
import com.dravilix.genius.R
import com.dravilix.genius.presentation.adapters.outcomes.OutcomesAdapter
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment
import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment
import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton
import droppedevents.DroppedEvent
import eventqueue.EventQueue
import events.Event
import events.EventDispatcher
import events.SyncEventDispatcher
import executors.ExecutorHolder
import kotlinx.coroutines.launch
import registration.RegistrationClient
import app.request.RequestType
import tasks.Task
import tasks.TaskCompleter
import tasks.TokenExtractor
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.CountDownLatch

/**
 * One object serves many listener interfaces. `kind` picks the branch in apply, extractToken and
 * onItemButtonClick, and each callback casts `target` to the type it needs. A mismatched
 * kind/target pair fails with ClassCastException.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : OnCommitContentListener,
    ActivityResultCallback<Any?>,
    PassCodeView.OnChangeListener,
    NotesSwipeTouchListener.SwipeCallback,
    SwipeRefreshLayout.OnRefreshListener,
    TriStateToggleButton.OnToggleChangedListener,
    WrappedRunnable.Callback,
    EventDispatcher,
    TokenExtractor {

    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as GroupResultChartFragment
        val activityResult = result as ActivityResult
        val companion = GroupResultChartFragment.Companion
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK. A cancelled result, a missing intent or a missing question id
        // all return without touching the chart.
        if (resultCode != -1) {
            return
        }
        val data = activityResult.data ?: return
        val stringExtra = data.getStringExtra("selected_question_id") ?: return
        (`this`.`_$_findCachedViewById`(R.id.horizontalScoreView) as HorizontalScoreView).selectQuestion(stringExtra)
    }

    override fun apply(row: Any?): Any? {
        when (kind) {
            10 -> {
                // Kind 10 groups cursor rows by the long in column 0. getOrPut creates the set the
                // first time a key appears, so later rows with the same key join the same set. An
                // empty cursor leaves the map unchanged.
                @Suppress("UNCHECKED_CAST") val map = target as MutableMap<Long, MutableSet<WrappedRunnable.Entry>>
                val cursor = row as Cursor
                val callback = WrappedRunnable.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    val toSchedule = map.getOrPut(key) { HashSet() }
                    toSchedule.add(WrappedRunnable.Entry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }

            else -> {
                // Every other kind treats each row as a dropped event. The int key is column 0 and
                // the string from column 1 is passed along, always with reason
                // MAX_RETRIES_REACHED.
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as WrappedRunnable
                val cursor = row as Cursor
                val callback = WrappedRunnable.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val key = cursor.getInt(0)
                    val maxRetries = cursor.getString(1)
                    `this`.recordDroppedEvent(key, DroppedEvent.Reason.MAX_RETRIES_REACHED, maxRetries)
                }
                return null
            }
        }
    }

    override fun dispatch(event: Event) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val queue = target as EventQueue
        // Locking on the queue makes the pending-list add and the dispatch one step for anyone
        // else holding the same lock.
        synchronized(queue) {
            // Only a SyncEventDispatcher gets the event recorded in pendingEvents, and it is
            // recorded before dispatch runs. Other dispatchers receive it directly.
            if (queue.dispatcher is SyncEventDispatcher) {
                queue.pendingEvents.add(event)
            }
            queue.dispatcher.dispatch(event)
        }
    }

    override fun onRefresh() {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val viewModel = target as ChatViewModel
        viewModel.launchWithBgContext(
            RequestType.GET_ARTICLES_BY_POPULARITY,
            PopularArticlesRequest(viewModel, null)
        )
    }

    override fun onCommitContent(
        `object`: InputContentInfoCompat,
        flags: Int,
        paramBundle: Bundle?
    ): Boolean {
        val `this` = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = paramBundle
        // Flag bit 1 asks for a read permission on the content URI
        if (sdkInt >= 25 && (flags and 1) != 0) {
            // If the permission request throws, false tells the IME the content was not accepted.
            // No content is delivered in that case.
            try {
                `object`.mImpl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val commitContentResult = `object`.mImpl.getInputContentInfo() as InputContentInfo
            // The caller's bundle is copied rather than changed, so the extra added below stays
            // local to this commit.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                commitContentResult
            )
        }
        val impl = `object`.mImpl
        // The clip carries exactly one item, the content URI, under the IME's description.
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        // From API 31 the platform-backed builder is used; older levels use the compat builder.
        // Both get the same clip and source.
        val builder: ContentInfoCompat.BuilderCompat = if (sdkInt >= 31) {
            ContentInfoCompat.BuilderCompat31Impl(clip, 2)
        } else {
            ContentInfoCompat.BuilderCompatImpl(clip, 2)
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        // performReceiveContent returns whatever content was not consumed. True means everything
        // was taken; any leftover, even partial, reports false.
        return ViewCompat.performReceiveContent(`this`, builder.build()) == null
    }

    @Throws(IOException::class)
    override fun extractToken(result: Task<*>): Any? {
        when (kind) {
            // The latch is counted down whether the task succeeded or failed. This branch always
            // returns null.
            13 -> {
                val latch = target as CountDownLatch
                val executor = ExecutorHolder.EXECUTOR
                latch.countDown()
                return null
            }

            14 -> {
                val completer = target as TaskCompleter
                val executor = ExecutorHolder.EXECUTOR
                // A task that is neither successful nor carrying an exception leaves the completer
                // untouched.
                if (result.isSuccessful()) {
                    completer.setResult(result.completedResult)
                } else if (result.exception != null) {
                    val exception = result.exception
                    completer.task.setException(exception)
                }
                return null
            }

            else -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val value = target as RegistrationClient

                // A null result bundle is reported as SERVICE_NOT_AVAILABLE.
                val bundle = result.result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error. The first non-null string wins.
                var messageStr = bundle.getString("registration_id")
                if (messageStr != null) {
                    return messageStr
                }
                messageStr = bundle.getString("unregistered")
                if (messageStr != null) {
                    return messageStr
                }
                val error = bundle.getString("error")

                // The "RST" error maps to INSTANCE_ID_RESET. Any other error string becomes the
                // exception message as-is.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }

                // The Throwable exists only so the log shows a stack trace. A bundle with none of
                // the expected keys ends as SERVICE_NOT_AVAILABLE.
                val throwable = Throwable()
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", throwable)
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun onItemButtonClick(view: Int, row: Int) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as VelbeLixFragment
                val default = VelbeLixFragment.DEFAULT_INDEX
                val item = `this`.adapter
                // `row` indexes the adapter's items directly, and the item must be a
                // PelbedexWrapper. Button ids other than the two below do nothing.
                val item1 = (item.items[row] as PelbedexWrapper).pelbedex
                if (view == R.id.acquireButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launch(
                        block = AcquirePelbedexAction(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
                if (view == R.id.favoriteButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launch(
                        block = FavoriteActionSuspend(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
            }

            4 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as AllSolnoniaFragment
                val default = AllSolnoniaFragment.DEFAULT_INDEX
                val item = `this`.adapter
                val item1 = (item.items[row] as PelbedexWrapper).pelbedex
                when (view) {
                    R.id.deleteButton -> {
                        val viewModel = `this`.viewModel
                        // Delete and edit post a state only when online. Offline they post
                        // NoAction instead.
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(AllSolnoniaViewModel.ViewState.DeletePelbedex(item1))
                        } else {
                            state.i(AllSolnoniaViewModel.ViewState.NoAction)
                        }
                    }
                    R.id.editButton -> {
                        val viewModel = `this`.viewModel
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(AllSolnoniaViewModel.ViewState.EditPelbedex(item1))
                        } else {
                            state.i(AllSolnoniaViewModel.ViewState.NoAction)
                        }
                    }
                    // Favorite and visibility run without the network check used by delete and
                    // edit.
                    R.id.favoriteButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.MAKE_PELBEDEX_FAVORITE,
                            FavoritePelbedex(
                                viewModel,
                                item1,
                                null
                            )
                        )
                    }
                    R.id.visibilityButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.MAKE_PELBEDEX_VISIBLE,
                            VisibilityPelbedex(
                                viewModel,
                                item1,
                                null
                            )
                        )
                    }
                }
                return
            }

            5 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as PersonsIxroRaFragment
                val default = PersonsIxroRaFragment.DEFAULT_INDEX
                val item = `this`.adapter
                // This screen's items are FoundPelbedexWrapper, not PelbedexWrapper.
                val item1 = (item.items[row] as FoundPelbedexWrapper).pelbedex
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

            8 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as ZaltaRoFragment
                val default = ZaltaRoFragment.defaultCode
                // The holder type decides which lateinit values get set. An OutcomeHolder sets
                // only `outcome`; an action holder sets only `outcomeAction` and
                // `parentOutComeId`. An outcome button on an action row, or the reverse, throws
                // UninitializedPropertyAccessException.
                val still = (`this`.`_$_findCachedViewById`(R.id.zaltaRoRecyclerView) as RecyclerView).G(row) is OutcomesAdapter.OutcomeHolder
                val holder = (`this`.`_$_findCachedViewById`(R.id.zaltaRoRecyclerView) as RecyclerView).G(row)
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
                        outcomeAction = actionHolder.outcomeAction
                        parentOutComeId = actionHolder.actionParentOutcome.id
                    }
                }
                when (view) {
                    R.id.completeOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME_ACTION,
                            CompleteOutcomeActionTask(
                                viewModel,
                                parentOutComeId,
                                outcomeAction,
                                null
                            )
                        )
                    }
                    R.id.completeOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME,
                            CompleteOutcomeTask(
                                viewModel,
                                outcome,
                                null
                            )
                        )
                    }
                    R.id.deleteOutcomeActionButton -> {
                        val viewModel1 = `this`.viewModel
                        val action = outcomeAction
                        // Offline, every delete or edit posts Idle instead of the requested state.
                        val isOnline = viewModel1.networkManager.isOnline()
                        val state = viewModel1.state
                        if (isOnline) {
                            // The action state is posted first and Done second, so observers see
                            // the request before the reset.
                            state.i(CompletedOutcomeViewModel.State.OutcomeActionClicked(action))
                            state.i(CompletedOutcomeViewModel.State.Done)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    R.id.deleteOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(CompletedOutcomeViewModel.State.DeleteConfirmation(selected))
                            state.i(CompletedOutcomeViewModel.State.Done)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    R.id.editOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        val parentId = parentOutComeId
                        val action = outcomeAction
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.state
                        if (isOnline) {
                            state.i(
                                CompletedOutcomeViewModel.State.ActionSelected(
                                    parentId,
                                    action
                                )
                            )
                            state.i(CompletedOutcomeViewModel.State.Done)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                    R.id.editOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.state
                        if (isOnline) {
                            // Three states are posted in order: Processing, then EditOutcome with
                            // the selected outcome, then Done.
                            state.i(CompletedOutcomeViewModel.State.Processing)
                            state.i(CompletedOutcomeViewModel.State.EditOutcome(selected))
                            state.i(CompletedOutcomeViewModel.State.Done)
                        } else {
                            state.i(CompletedOutcomeViewModel.State.Idle)
                        }
                    }
                }
                return
            }

            else -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as ExploredOutcomesFragment
                val default = ExploredOutcomesFragment.requestCode
                // Same holder rule as the completed screen. Only the values matching the row's
                // holder type are initialised.
                val still = (`this`.`_$_findCachedViewById`(R.id.exploredOutcomesRecyclerView) as RecyclerView).G(row) is OutcomesAdapter.OutcomeHolder
                val holder = (`this`.`_$_findCachedViewById`(R.id.exploredOutcomesRecyclerView) as RecyclerView).G(row)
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
                        outcomeAction = actionHolder.outcomeAction
                        parentOutComeId = actionHolder.actionParentOutcome.id
                    }
                }
                when (view) {
                    R.id.completeOutcomeActionButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME_ACTION,
                            OnCompleteOutcomeActionClicked(
                                viewModel,
                                parentOutComeId,
                                outcomeAction,
                                null
                            )
                        )
                    }
                    R.id.completeOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        viewModel.launchWithBgContext(
                            RequestType.COMPLETE_OUTCOME,
                            OnCompleteOutcomeClicked(
                                viewModel,
                                outcome,
                                null
                            )
                        )
                    }
                    R.id.deleteOutcomeActionButton -> {
                        val viewModel1 = `this`.viewModel
                        val action = outcomeAction
                        // Offline, each delete or edit posts Dismissed. Unlike the completed
                        // screen, the online path posts no trailing reset state, except for
                        // editOutcomeButton.
                        val isOnline = viewModel1.networkManager.isOnline()
                        val state = viewModel1.uiState
                        if (isOnline) {
                            state.i(ExploredOutcomesState.OutcomeGroupLoaded(action))
                        } else {
                            state.i(ExploredOutcomesState.Dismissed)
                        }
                    }
                    R.id.deleteOutcomeButton -> {
                        val viewModel = `this`.viewModel
                        val selected = outcome
                        val isOnline = viewModel.networkManager.isOnline()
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
                        val isOnline = viewModel.networkManager.isOnline()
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
                        val isOnline = viewModel.networkManager.isOnline()
                        val state = viewModel.uiState
                        if (isOnline) {
                            // Three states are posted in order: OutcomeActionDone, then
                            // OutcomeCompleted with the selected outcome, then Initial.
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

    override fun onToggleChanged(state: ToggleState) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as NotificationsFragment
        val default = NotificationsFragment.defaultIndex
        // off maps to LIGHT_TOUCH, on to ALL_DAY, and mid to SPRINKLED_THROUGHOUT.
        when (state) {
            ToggleState.off -> `this`.settings.notificationFrequency = NotificationFrequency.LIGHT_TOUCH
            ToggleState.on -> `this`.settings.notificationFrequency = NotificationFrequency.ALL_DAY
            ToggleState.mid -> `this`.settings.notificationFrequency = NotificationFrequency.SPRINKLED_THROUGHOUT
            else -> {}
        }
        // Any other toggle state leaves the frequency unchanged, but the settings are still sent
        // to the view model.
        `this`.viewModel.updateNotificationSettings(`this`.settings)
    }
}
