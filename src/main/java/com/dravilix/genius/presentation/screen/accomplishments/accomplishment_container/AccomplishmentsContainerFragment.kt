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
import dialog.showDialog
import errorhandling.ErrorHandler
import app.exception.AppException
import app.intent.attachKeyboardHider
import app.intent.setDebouncedClickListener
import app.intent.showThenHideForFragment
import kotlinx.android.synthetic.main.fragment_accomplishments_container.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class AccomplishmentsContainerFragment :
    BaseFragment(),
    ErrorHandler {

    private val viewModel: AccomplishmentsContainerViewModel by inject()

    override val layoutResId = R.layout.fragment_accomplishments_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView.attachKeyboardHider()

        // The list is hosted in the child fragment manager, so it belongs to this container.
        showFragment<AllAccomplishmentsFragment>(requireContext(), childFragmentManager)

        // The refresh spinner is switched off again only by the NotLoading and LowConnection
        // states.
        accomplishmentsSwipeRefreshLayout.setOnRefreshListener(viewModel::onRefresh)

        tabView.setTabs(
            listOf(
                getString(R.string.accomplishments),
                getString(R.string.favorites),
                getString(R.string.explored)
            )
        ) { tabId: Int ->
            viewModel.onTabSelected(tabId)
        }

        appToolbar.findViewById<ImageView>(R.id.endActionImageView)
            .setDebouncedClickListener(viewModel::onCreateAccomplishmentClicked)

        // Collection pauses whenever the view drops below STARTED, so tab enabling follows the
        // sync status only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.syncStatus.flow.collect { status ->
                withContext(Dispatchers.Main) {
                    tabView.setTabsEnabled(status)
                }
            }
        }

        // Unlike the sync-status collector, this runs for the whole view lifecycle, so tab counts
        // keep updating while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accomplishmentCount.flow.collect { count ->
                withContext(Dispatchers.Main) {
                    tabView.setTabsCount(count)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so no stale view is touched after recreation.
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Error -> {
                        showDialog(
                            message = state.message,
                            positiveButtonText = getString(R.string.ok)
                        )
                    }
                    ViewState.NotLoading -> {
                        accomplishmentsSwipeRefreshLayout.isRefreshing = false
                        progressContainerView.hide()
                    }
                    ViewState.AddAccomplishment -> {
                        // The keyboard is hidden before leaving, so it does not stay open over the
                        // new activity.
                        Keyboard.hide(endActionTextView)
                        val activity = requireActivity()
                        activity.startActivity(Intent(activity, AddAccomplishmentActivity::class.java))
                    }
                    // Besides showing the banner, this also clears both loading indicators, which
                    // NoConnection leaves as they are.
                    ViewState.LowConnection -> {
                        accomplishmentsSwipeRefreshLayout.isRefreshing = false
                        progressContainerView.hide()
                        noNetworkTextView.text = getString(R.string.low_connection)
                        showThenHideForFragment(noNetworkTextView)
                    }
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
                    // Idle has nothing to render.
                    ViewState.Idle -> Unit
                }
            }
        }
    }

    // Connection problems reported by the error handler are turned into view states.
    override fun handleError(exception: AppException) {
        val error = exception.error
        // The two checks are independent; an error of any other type leaves the view state
        // unchanged.
        if (error is NoConnectionException) {
            viewModel.uiState.value = ViewState.NoConnection
        }
        if (error is LowConnectionException) {
            viewModel.uiState.value = ViewState.LowConnection
        }
    }
}
