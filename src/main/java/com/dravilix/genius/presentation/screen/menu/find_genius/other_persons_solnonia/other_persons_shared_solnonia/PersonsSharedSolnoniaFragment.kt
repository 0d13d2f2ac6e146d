/*
 * Shows a vertical, divider-separated RecyclerView list and connects it to a shared view model, a
 * swipe touch listener and a toolbar. When the toolbar mode changes, the new mode goes to the view
 * model in a launched call and is also applied to the adapter at once. Each result from the view
 * model's store flow is applied to the adapter on the main thread. Toolbar search changes pass
 * their criteria and page to the view model. The adapter and touch listener are set up in
 * onViewCreated, and later callbacks depend on them.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.accomplishments.DispatchingListener
import app.pelbedex.AcquiredPelbedexAdapter2
import app.menu.sharedmaxioms.SharedSolnoniaViewModel
import swipe.NotesSwipeTouchListener
import app.menu.sharedmaxioms.SharedSolnoniaObserveCoroutine
import app.menu.sharedmaxioms.filterSolnoniaContinuation
import app.menu.sharedmaxioms.updateModeContinuation
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import extensions.provideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class PersonsSharedSolnoniaFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FILTER_INDEX = 0
    }

    override fun getLayoutResId() = R.layout.fragment_shared_solnonia

    /**
     * The lazy value is built on first access with no locking, so that first access must come from
     * a single thread.
     */
    val viewModel: SharedSolnoniaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        provideViewModel(this, SharedSolnoniaViewModel::class)
    }

    /**
     * Assigned as a side effect while setting RecyclerView.adapter. Inside apply, a bare `adapter`
     * means the RecyclerView's own property, which is why the fragment field is reached through
     * the qualified this.
     */
    lateinit var adapter: AcquiredPelbedexAdapter2

    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.sharedSolnoniaRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(this@PersonsSharedSolnoniaFragment.context, DividerItemDecoration.VERTICAL))
            adapter = AcquiredPelbedexAdapter2().also { adapter -> this@PersonsSharedSolnoniaFragment.adapter = adapter }
        }

        // The swipe refresh layout lives in the parent fragment's view
        val touchListener = NotesSwipeTouchListener(
            requireActivity(),
            view.findViewById(R.id.sharedSolnoniaRecyclerView),
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout)
        ).also {
            it.setSwipeButtons(R.id.favoriteButton, R.id.acquireButton)
            // Swiping starts out disabled even though buttons and containers are configured below.
            it.swipeEnabled = false
            it.setSwipeContainers(R.id.foregroundContainer, R.id.backgroundContainer, DispatchingListener(8, this))
        }.also { onTouchListener = it }

        // The listener only gets the list's touch events once it is added here.
        view.findViewById<RecyclerView>(R.id.sharedSolnoniaRecyclerView).addOnItemTouchListener(touchListener)

        view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).addModeListener { data ->
            viewModel.launch { viewModel.updateModeContinuation(data) }
            // The adapter is updated right away rather than waiting for the view model's round
            // trip through its store flow.
            adapter.setMode(data.pelbedexMode)
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Results are applied on the main thread
            viewModel.store.flow
                .collect { result -> withContext(Dispatchers.Main) { adapter.setMode(result.data) } }
        }

        view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).also { it.onSearchChanged = { criteria, page -> viewModel.launch { viewModel.filterSolnoniaContinuation(criteria, page) } } }

        viewLifecycleOwner.lifecycleScope.launch { SharedSolnoniaObserveCoroutine(this@PersonsSharedSolnoniaFragment, null).invokeSuspend(Unit) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This clears the swipe listener only when the fragment becomes visible again. It relies
        // on onTouchListener having already been set in onViewCreated.
        if (!hidden) onTouchListener.setSwipeListener(null)
    }
}
