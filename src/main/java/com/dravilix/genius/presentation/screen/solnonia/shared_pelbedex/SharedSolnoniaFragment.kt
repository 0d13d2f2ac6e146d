/*
 * Builds the list screen for shared items. onViewCreated wires a RecyclerView to a vertical
 * divider, a PelbedexAdapter2 and a NotesSwipeTouchListener, then connects the toolbar and the
 * view model to them. A toolbar mode change launches the view model's updateModeJob and also sets
 * the adapter's mode directly. Values collected from pelbedexFeed also reach the adapter through
 * setMode. Search changes each launch a filterSolnoniaJob, and uiState updates go to a
 * SharedSolnoniaStateHandler built around this fragment.
 */
package com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex

import app.pelbedex.PelbedexAdapter2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import accomplishments.container.CallbackDispatcher
import app.alritia.filterSolnoniaJob
import app.alritia.updateModeJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.alritia.SharedSolnoniaStateHandler
import app.alritia.SharedSolnoniaViewModel
import swipe.NotesSwipeTouchListener

/**
 * Lists shared solnonia. Row buttons are forwarded to the view model through the swipe touch
 * listener and the shared dispatcher.
 */
class SharedSolnoniaFragment : BaseFragment() {

    /**
     * Koin resolves this lazily, on first access, and scopes it to this fragment.
     */
    val viewModel: SharedSolnoniaViewModel by viewModel()

    override fun getLayoutResId() = R.layout.fragment_shared_solnonia

    /**
     * Assigned in onViewCreated. It must not be read before the view exists, and the same applies
     * to onTouchListener.
     */
    lateinit var adapter: PelbedexAdapter2

    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedSolnoniaRecyclerView = view.findViewById<RecyclerView>(R.id.sharedSolnoniaRecyclerView)
        val pelbedexToolbar = view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)
        sharedSolnoniaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        sharedSolnoniaRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        adapter = PelbedexAdapter2()
        sharedSolnoniaRecyclerView.adapter = adapter
        // The refresh layout comes from the parent fragment's view by id. It is null if there is
        // no parent fragment, no parent view, or no view with that id.
        val touchListener = NotesSwipeTouchListener(
            requireActivity(),
            sharedSolnoniaRecyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout),
        )
        onTouchListener = touchListener
        // Four row button ids are marked as clickable here. Unlike the favourites list,
        // acquireButton is not included.
        touchListener.setClickableIds(
            R.id.favoriteButton,
            R.id.visibilityButton,
            R.id.editButton,
            R.id.deleteButton,
        )
        // Swiping is turned off, but the containers and the CallbackDispatcher are still
        // registered with the listener below.
        touchListener.swipeEnabled = false
        // Each button of a row goes with its position to the shared dispatcher (kind 3), which
        // calls the view model.
        touchListener.setSwipeContainers(
            R.id.foregroundContainer,
            R.id.backgroundContainer,
            CallbackDispatcher(3, this)
        )
        sharedSolnoniaRecyclerView.addOnItemTouchListener(onTouchListener)
        // The adapter's mode is changed immediately, without waiting for the launched
        // updateModeJob.
        pelbedexToolbar.addModeListener { state ->
            viewModel.launch { viewModel.updateModeJob(state) }
            adapter.setMode(state.pelbedexMode)
        }
        // Collection is bound to the view lifecycle. It stops when the view is destroyed and is
        // restarted by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pelbedexFeed.flow.collect { value ->
                // Items are handed to the adapter on the main thread
                withContext(Dispatchers.Main) {
                    adapter.setMode(value.data)
                }
            }
        }
        // Unlike the favourites screen, which hands the query to viewModel.filter, each search
        // change here launches its own filterSolnoniaJob with the query and value.
        pelbedexToolbar.onSearchChanged = { query, value -> viewModel.launch { viewModel.filterSolnoniaJob(query, value) } }
        // A fresh SharedSolnoniaStateHandler is made for every view, and the viewLifecycleOwner
        // observer is removed when that view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, Observer(SharedSolnoniaStateHandler(this)::invoke))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Clears the listener's swiped item only when the fragment is shown again. This depends on
        // onTouchListener having been set in onViewCreated.
        if (!hidden) onTouchListener.setSwipedItem(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
