/*
 * Hosts three outcome tabs, wires the toolbar, swipe-refresh and tab view to
 * OutcomeContainerViewModel, and renders every state the view model publishes. onViewCreated shows
 * the all-outcomes child, registers the listeners, and starts two observers on the view lifecycle.
 * One collects analytics.flow events into handleEvent. The other observes viewModel.state to drive
 * the progress view, the refresh spinner, the network banner, the error dialog, the tab counts,
 * group expansion in the child adapters and the launch of CreateOutcomeActivity. onResult lets a
 * callback failure push states into the same state holder, so all screen changes go through one
 * observer.
 */
package com.dravilix.genius.presentation.screen.outcomes.outcome_container

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.callback.ResultCallback
import app.exception.AppException
import app.flow.ChartGroupResult
import app.intent.attachKeyboardHider
import app.intent.hide
import app.intent.setDebouncedClickListener
import app.intent.show
import app.intent.showThenHideForFragment
import app.outcome.model.OutComeFilter
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.setUpOutcomeToolbar
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.navigation.showFragment
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment
import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment
import com.dravilix.genius.presentation.screen.outcomes.create_outcome.CreateOutcomeActivity
import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import com.dravilix.genius.presentation.widget.tabView.TabView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.container.OutcomeContainerViewModel
import outcome.container.OutcomeContainerViewModel.OutcomeState
import outcome.container.OutcomeTabSelectListener
import viewmodel.createViewModel

/**
 * Implements ResultCallback so that connection failures reported through onResult become state
 * changes rather than being handled here directly.
 */
internal class OutcomeContainerFragment : BaseFragment(), ResultCallback {

    override fun getLayoutResId(): Int = R.layout.fragment_outcome_container

    /**
     * Created on first use with no locking, so the first access decides when createViewModel runs.
     */
    private val viewModel: OutcomeContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(OutcomeContainerViewModel::class)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The null arguments and the ic_add drawable are passed through to setUpOutcomeToolbar as
        // they are.
        requireView().findViewById<AppToolbar>(R.id.appToolbar)!!.setUpOutcomeToolbar(getString(R.string.outcomes), null, null, R.drawable.ic_add)

        requireView().findViewById<ConstraintLayout>(R.id.container)!!.attachKeyboardHider()

        // Shows the "all outcomes" child fragment and hides the other children
        showFragment<AllOutcomesFragment>()

        // Pull-to-refresh only notifies the view model; the spinner is stopped later, when
        // DoneState arrives.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.outcomesSwipeRefreshLayout)!!
            .setOnRefreshListener(viewModel::onRefresh)

        val outcomesString = getString(R.string.outcomes)
        val exploredString = getString(R.string.explored)
        val completedString = getString(R.string.completed)

        // The tab order must match OutComeFilter ordinals, because CountsState uses type.ordinal
        // as the tab index; for example, ordinal 1 updates the "explored" tab.
        val tabs = listOf(
            outcomesString,
            exploredString,
            completedString
        )

        requireView().findViewById<TabView>(R.id.tabView)!!
            .setTabs(
                tabs,
                OutcomeTabSelectListener(this)
            )

        // The debounced listener keeps rapid taps on the toolbar's end image from calling
        // onAddOutcomeClicked repeatedly.
        requireView().findViewById<AppToolbar>(R.id.appToolbar)!!
            .findViewById<ImageView>(R.id.endActionImageView)!!
            .setDebouncedClickListener(viewModel::onAddOutcomeClicked)

        // launchWhenStarted pauses collection while the view is below STARTED, and
        // withContext(Main) makes handleEvent touch views on the main thread.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .analytics
                .flow
                .collect { event ->
                    withContext(Dispatchers.Main) {
                        handleEvent(event)
                    }
                }
        }

        // The coroutine only registers the LiveData observer; binding it to viewLifecycleOwner
        // removes it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.state.observe(viewLifecycleOwner) { state ->

                when {
                    // ErrorState is matched by type because it carries a message; the other states
                    // are compared by equality.
                    state is OutcomeState.ErrorState -> {

                        showFragmentDialog(
                            state.message,
                            getString(R.string.ok)
                        )
                    }
                    // Ends both the pull-to-refresh and the loading indicators, then asks each
                    // child found by its class-name tag to expand its initial groups; a child not
                    // yet added gives null through as? and is skipped.
                    state == OutcomeState.DoneState -> {
                        requireView()
                            .findViewById<AppSwipeRefreshLayout>(R.id.outcomesSwipeRefreshLayout)!!
                            .isRefreshing = false

                        requireView().findViewById<ProgressView>(R.id.progressContainerView)!!.hide()

                        (childFragmentManager
                            .findFragmentByTag(AllOutcomesFragment::class.java.name) as? AllOutcomesFragment)
                            ?.adapter
                            ?.expandInitialGroups()

                        (childFragmentManager
                            .findFragmentByTag(ExploredOutcomesFragment::class.java.name) as? ExploredOutcomesFragment)
                            ?.adapter
                            ?.expandInitialGroups()

                        (childFragmentManager
                            .findFragmentByTag(ZaltaRoFragment::class.java.name) as? ZaltaRoFragment)
                            ?.adapter
                            ?.expandInitialGroups()
                    }
                    state ==  OutcomeState.AddOutcomeState -> {

                        // Hides the keyboard before the create screen opens, so it does not stay
                        // up over the new activity.
                        Keyboard.hide(requireView().findViewById<TextView>(R.id.endActionTextView)!!)

                        val params = arrayOf<Pair<String, Any?>>()
                        val activity = requireActivity()
                        val intent = Intent(activity, CreateOutcomeActivity::class.java)
                        for ((key, value) in params) {
                            when (value) {
                                is String -> intent.putExtra(key, value)
                                is Int -> intent.putExtra(key, value)
                                is Boolean -> intent.putExtra(key, value)
                                is Serializable -> intent.putExtra(key, value)
                                is Parcelable -> intent.putExtra(key, value)
                                else -> throw UnsupportedOperationException()
                            }
                        }
                        activity.startActivity(intent)

                    }
                    state == OutcomeState.LoadingState -> {
                        this@OutcomeContainerFragment
                            .requireView()
                            .findViewById<ProgressView>(R.id.progressContainerView)!!
                            .show()
                    }
                    // LowConnectionState and OfflineState share one banner and differ only in the
                    // text set before showThenHideForFragment shows it and hides it again.
                    state ==  OutcomeState.LowConnectionState -> {
                        val noNetworkTextView = requireView().findViewById<TextView>(R.id.noNetworkTextView)!!
                        noNetworkTextView.text = getString(R.string.low_connection)
                        showThenHideForFragment(noNetworkTextView)
                    }
                    state == OutcomeState.OfflineState -> {
                        requireView().findViewById<TextView>(R.id.noNetworkTextView)!!.text =
                            getString(R.string.no_internet)
                        showThenHideForFragment(
                            requireView().findViewById<TextView>(R.id.noNetworkTextView)!!
                        )
                    }
                    state == OutcomeState.RefreshingState ->{
                        requireView().findViewById<AppSwipeRefreshLayout>(R.id.outcomesSwipeRefreshLayout)!!.isRefreshing = true
                    }
                    // Walks every OutComeFilter value, so a filter missing from counts shows 0;
                    // for example, counts {first filter: 3} sets tab 0 to 3 and tabs 1 and 2 to 0.
                    state is OutcomeState.CountsState -> {
                        val counts = state.counts

                        OutComeFilter
                            .values()
                            .forEach { type ->

                                requireView()
                                    .findViewById<TabView>(R.id.tabView)!!
                                    .updateTabCount(
                                        type.ordinal,
                                        counts[type] ?: 0
                                    )
                            }
                    }
                }
            }
        }

    }

    /**
     * After an outcome was created the tabs go back to the first one, where it shows.
     */
    private fun handleEvent(event: ChartGroupResult<Boolean>) {
        // A false event leaves the current tab selected.
        if (event.data) requireView().findViewById<TabView>(R.id.tabView)!!.resetSelection()
    }

    override fun onResult(exception: AppException) {

        // Only NoConnectionException changes the screen; any other wrapped exception is ignored.
        when (exception.exception) {
            is NoConnectionException -> {

                // Setting OfflineState and then DoneState shows the no-internet banner and then
                // clears the loading and refresh indicators. An active observer receives both
                // values in order, but while the observer is inactive LiveData keeps only the
                // latest value, DoneState.
                viewModel.state.value = OutcomeState.OfflineState
                viewModel.state.value = OutcomeState.DoneState
            }
        }
    }
}
