/*
 * Hosts three tabbed accomplishment lists in a child fragment manager and turns the view model's
 * streams into UI changes. onViewCreated hands swipe-to-refresh and the toolbar's create icon to
 * the view model, then starts three listeners: one resets the tab selection after a creation, one
 * pushes per-filter counts into the tabs, and one maps each ViewState to a progress view, refresh
 * spinner, dialog, connection banner or the add screen. handleError writes connection states back
 * into the same uiState, so they reach the screen through that one observer. The view getters
 * resolve through requireView, so they only work while the fragment's view exists.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import accomplishments.container.AccomplishmentsContainerViewModel
import accomplishments.container.AccomplishmentsContainerViewModel.ViewState
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.dravilix.genius.R
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.navigation.showFragment
import com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment.AddAccomplishmentActivity
import com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment.AllAccomplishmentsFragment
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.utils.Keyboard
import app.util.showFragmentDialog as showDialog
import errorhandling.ErrorHandler
import app.exception.AppException
import app.intent.attachKeyboardHider
import app.intent.setDebouncedClickListener
import app.intent.showThenHideForFragment
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.accomplishment.AccomplishmentFilter
import app.intent.hide
import app.intent.show
import com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments.ExploredAccomplishmentsFragment
import com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment.EldeTorFragment
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.tabView.TabView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class AccomplishmentsContainerFragment :
    BaseFragment(),
    ErrorHandler {

    /**
     * Resolved through Koin injection on first access.
     */
    private val viewModel: AccomplishmentsContainerViewModel by inject()

    override fun getLayoutResId() = R.layout.fragment_accomplishments_container

    // The views of fragment_accomplishments_container, looked up in the fragment's view.
    private val containerView get() = requireView().findViewById<ViewGroup>(R.id.containerView)!!
    /**
     * Each getter runs findViewById again on every use instead of caching. requireView throws if
     * it is called before the view is created or after it is destroyed.
     */
    private val accomplishmentsSwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.accomplishmentsSwipeRefreshLayout)!!
    private val tabView get() = requireView().findViewById<TabView>(R.id.tabView)!!
    private val appToolbar get() = requireView().findViewById<AppToolbar>(R.id.appToolbar)!!
    private val progressContainerView get() = requireView().findViewById<ProgressView>(R.id.progressContainerView)!!
    private val endActionTextView get() = requireView().findViewById<TextView>(R.id.endActionTextView)!!
    private val noNetworkTextView get() = requireView().findViewById<TextView>(R.id.noNetworkTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView.attachKeyboardHider()

        // Shows the full list at start-up, matching tab 0, before any tab has been clicked.
        showFragment<AllAccomplishmentsFragment>(requireContext(), childFragmentManager)

        // Pull-to-refresh goes straight to the view model; the spinner is cleared again only when
        // a Loaded, LowConnection or Refreshed state arrives.
        accomplishmentsSwipeRefreshLayout.setOnRefreshListener(viewModel::refresh)

        // updateTabCount indexes tabs by AccomplishmentFilter ordinal, and showTab indexes them by
        // position, so both rely on these titles being in this order.
        tabView.setTabs(
            listOf(
                getString(R.string.accomplishments),
                getString(R.string.favorites),
                getString(R.string.explored)
            )
        ) { tabId: Int ->
            showTab(tabId)
        }

        // The create icon sits inside the toolbar, so it is found through appToolbar. A debounced
        // listener keeps rapid taps from requesting the add screen more than once.
        appToolbar.findViewById<ImageView>(R.id.endActionImageView)!!
            .setDebouncedClickListener(viewModel::onCreateAccomplishmentClicked)

        // Collection pauses whenever the view drops below STARTED, so a new accomplishment resets
        // the tab selection only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.accomplishmentCreated.flow.collect { status ->
                withContext(Dispatchers.Main) {
                    // Only an explicit true resets the tabs; a false or null status leaves the
                    // selection as it is.
                    if (status.value == true) tabView.resetSelection()
                }
            }
        }

        // Unlike the new-accomplishment collector, this runs for the whole view lifecycle, so tab counts
        // keep updating while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accomplishmentCount.flow.collect { count ->
                withContext(Dispatchers.Main) {
                    // Each filter's count is read from a map keyed by the filter. A missing key
                    // casts to null and shows 0. For example, a map holding only the first filter
                    // with 3 gives tab 0 the count 3 and the other tabs 0.
                    AccomplishmentFilter.values().forEach { tabView.updateTabCount(it.ordinal, ((count.value as Map<*, *>)[it] as Int?) ?: 0) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // observe ties delivery to the view lifecycle; the coroutine only registers the
            // observer and then finishes.
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Error -> {
                        // Shows the state's message with a single OK button and changes no other
                        // view.
                        showDialog(
                            message = state.message,
                            positiveButtonTitle = getString(R.string.ok)
                        )
                    }
                    ViewState.Loaded -> {
                        accomplishmentsSwipeRefreshLayout.isRefreshing = false
                        progressContainerView.hide()
                    }
                    ViewState.AddAccomplishment -> {
                        // Hides the keyboard before the add screen is started from the host
                        // activity.
                        Keyboard.hide(endActionTextView)
                        val activity = requireActivity()
                        activity.startActivity(Intent(activity, AddAccomplishmentActivity::class.java))
                    }
                    // Both states stop the spinner and the progress view, then show the
                    // low-connection text briefly.
                    ViewState.LowConnection, ViewState.Refreshed -> {
                        accomplishmentsSwipeRefreshLayout.isRefreshing = false
                        progressContainerView.hide()
                        noNetworkTextView.text = getString(R.string.low_connection)
                        showThenHideForFragment(noNetworkTextView)
                    }
                    // Only the banner text changes here; the refresh spinner and progress view
                    // keep their current state.
                    ViewState.NoConnection -> {
                        noNetworkTextView.text = getString(R.string.no_internet)
                        showThenHideForFragment(noNetworkTextView)
                    }
                    ViewState.Loading -> {
                        progressContainerView.show()
                    }
                    ViewState.Refreshing -> {
                        accomplishmentsSwipeRefreshLayout.isRefreshing = true
                    }
                    // These states cause no change on this screen.
                    ViewState.Idle, ViewState.NoAccomplishments, ViewState.HasAccomplishments -> Unit
                }
            }
        }
    }

    // Connection problems reported by the error handler are turned into view states.
    override fun handleError(exception: AppException) {
        // Checks the exception wrapped inside AppException; any type other than the two connection
        // exceptions causes no state change.
        val error = exception.exception
        if (error is NoConnectionException) {
            viewModel.uiState.value = ViewState.NoConnection
        }
        if (error is LowConnectionException) {
            viewModel.uiState.value = ViewState.LowConnection
        }
    }

    // Tab 0, 1 and 2 show the all, favourite and explored lists in the child fragment manager,
    // each kept as one instance under its class name; the keyboard is hidden on every tab change.
    private fun showTab(position: Int) {
        Keyboard.hide(tabView)
        // Any position other than 0, 1 or 2 shows nothing new but still hides the keyboard.
        when (position) {
            0 -> showFragment<AllAccomplishmentsFragment>(requireContext(), childFragmentManager, animate = false, detachOthers = true)
            1 -> showFragment<EldeTorFragment>(requireContext(), childFragmentManager, animate = false, detachOthers = true)
            2 -> showFragment<ExploredAccomplishmentsFragment>(requireContext(), childFragmentManager, animate = false, detachOthers = true)
        }
    }
}
