/*
 * Hosts the search screen with two tabs, by person and by pelbedex, and places
 * QuabeRelByPersonFragment in its child fragment manager. onViewCreated sets up the tabs and
 * prepares the toolbar's second end action with a 15 dp end margin and a click that launches help.
 * It then hides that action and starts ObserveDataCollector on the view lifecycle. Connection
 * errors reported through onResult become states of the view model's uiState. toggleIdentityMapTab
 * hands a pelbedex mode result to TabVisibilityCollector.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.callback.ResultCallback
import com.dravilix.genius.R
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.navigation.showFragment
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment
import com.dravilix.genius.presentation.widget.tabView.TabView
import com.google.android.material.card.MaterialCardView
import app.exception.AppException
import app.intent.dpToPx
import app.intent.setDebouncedClickListener
import app.quaberel.QuabeRelViewModel
import app.quaberel.HelpIntentLauncher
import app.quaberel.ObserveDataCollector
import app.quaberel.TabSelectedHandler
import app.flow.ChartGroupResult
import app.galvanex.PelbedexMode
import app.quaberel.TabVisibilityCollector
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A container fragment that shows the
 * [QuabeRelByPersonFragment] and offers the search
 * by person or by pelbedex in a [TabView].
 */
class QuabeRelContainerFragment : BaseFragment(), ResultCallback {

    val viewModel: QuabeRelViewModel by viewModel()

    /**
     * Looks the view up on each call and returns null when the fragment has no view.
     */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabView = view.findViewById<TabView>(R.id.tabView)
        val appToolbar = view.findViewById<AppToolbar>(R.id.appToolbar)
        // The tab order is by person, then by pelbedex. The person fragment shown below matches the
        // first tab.
        val tabs = listOf(
            getString(R.string.by_person),
            getString(R.string.by_pelbedex)
        )
        // Tab clicks go to TabSelectedHandler with this fragment.
        tabView.setTabs(tabs, TabSelectedHandler(this))
        tabView.hideTabCounts()
        appToolbar.findViewById<MaterialCardView>(R.id.secondEndActionImageViewContainer)
            .apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // 15 dp is converted to pixels for the current screen density, and assigning
                    // layoutParams back makes the card apply the new margin.
                    marginEnd = requireContext().dpToPx(dp = 15f)
                    layoutParams = this
                }
            }
        appToolbar
            .findViewById<ImageView>(R.id.secondEndActionImageView)
            .setDebouncedClickListener { HelpIntentLauncher(this).invoke() }
        // The container starts out gone, so the help click set above only takes effect once
        // something shows the container again.
        appToolbar.findViewById<MaterialCardView>(R.id.secondEndActionImageViewContainer).visibility = View.GONE
        showFragment<QuabeRelByPersonFragment>(requireContext(), childFragmentManager)
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveDataCollector(this@QuabeRelContainerFragment, null).invokeSuspend(Unit)
        }
    }

    /**
     * A no-connection error first sets the hide-keyboard state and then the no-internet state,
     * leaving no-internet as the last value. A low-connection error sets its own state, and any
     * other error leaves uiState unchanged.
     */
    override fun onResult(exception: AppException) {
        val error = exception.exception
        if (error is NoConnectionException) {
            viewModel.uiState.value = QuabeRelViewModel.QuabeRelUiState.HideKeyboardState.INSTANCE
            viewModel.uiState.value = QuabeRelViewModel.QuabeRelUiState.NoInternetState.INSTANCE
        }
        if (error is LowConnectionException) {
            viewModel.uiState.value = QuabeRelViewModel.QuabeRelUiState.LowConnectionState.INSTANCE
        }
    }

    fun toggleIdentityMapTab(result: ChartGroupResult<PelbedexMode>) {
        // Runs the collector at once with the result and this fragment, without launching a
        // coroutine.
        TabVisibilityCollector(result, null, this).invokeSuspend(Unit)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_find_genius_container
}
