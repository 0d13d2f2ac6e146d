/*
 * Shows the full list in a vertically stacked RecyclerView with dividers, swipeable rows exposing
 * favourite, visibility, edit and delete buttons, and a toolbar for mode and search. onViewCreated
 * sets the layout manager and adapter before the swipe listener and toolbar listeners that use
 * them are attached. Mode reaches the adapter two ways: straight from the toolbar, which also
 * passes it to the view model's pelbedexRepo, and from the view model's filterFlow. Search input
 * goes directly to the filter extension on the view model, and view-model state is rendered
 * through AllSolnoniaStateHandler.
 */
package com.dravilix.genius.presentation.screen.solnonia.all_pelbedex

import ag.o_2
import app.pelbedex.presentation.AllSolnoniaViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pelbedex.PelbedexAdapter2
import swipe.NotesSwipeTouchListener
import android.os.Bundle
import android.view.View
import app.callbacks2.CallbackDispatcher
import app.pelbedex.presentation.AllSolnoniaStateHandler
import app.pelbedex.presentation.filter

class AllSolnoniaFragment : BaseFragment() {
    /**
     * Created lazily with no locking, so it is only safe to read from the main thread, as these
     * lifecycle callbacks do.
     */
    val viewModel: AllSolnoniaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        o_2.Q(this, AllSolnoniaViewModel::class)
    }
    override fun getLayoutResId() = R.layout.all_solnonia_fragment
    /**
     * Assigned in onViewCreated only; access before then throws, hence the isInitialized guard in
     * setMenuVisibility.
     */
    lateinit var adapter: PelbedexAdapter2
    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A RecyclerView lays out no items without a layout manager; this one stacks rows
        // vertically.
        requireView().findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView).addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        adapter = PelbedexAdapter2()
        requireView().findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView).apply {
            adapter = this@AllSolnoniaFragment.adapter
        }

        // The parent fragment's refresh layout is passed along, or null when the parent fragment
        // or its view is absent.
        onTouchListener =
            NotesSwipeTouchListener(
                requireActivity(),
                requireView().findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView),
                (parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout))
            ).apply {
                // Four buttons are registered here, against two on the acquired list.
                setSwipeButtons(
                    R.id.favoriteButton,
                    R.id.visibilityButton,
                    R.id.editButton,
                    R.id.deleteButton
                )
                swipeEnabled = false
                setSwipeContainers(
                    R.id.foregroundContainer,
                    R.id.backgroundContainer,
                    CallbackDispatcher(4, this@AllSolnoniaFragment)
                )
            }
        requireView().findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView).addOnItemTouchListener(
            onTouchListener
        )

        requireView().findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).addModeListener {
            // The new state is stored through the repository in a coroutine while the adapter
            // below switches at once.
            viewModel.launch { viewModel.pelbedexRepo.changePelbedexState(it) }
            adapter.setMode(it.pelbedexMode)
        }

        // Runs only while the view exists; the scope is cancelled in step with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterFlow
                .flow
                .collect {
                    withContext(Dispatchers.Main) {
                        // Unlike the acquired list, filterFlow's data is passed to setMode without
                        // a cast.
                        adapter.setMode(it.data)
                    }
                }
        }
        // The bound reference makes each toolbar query and level call the view model's filter
        // extension directly.
        requireView().findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).onSearchChanged = viewModel::filter
        // Tied to viewLifecycleOwner so the observer is removed with the view; each state is
        // handled by an AllSolnoniaStateHandler wrapping this fragment.
        viewModel.state.observe(viewLifecycleOwner, Observer(AllSolnoniaStateHandler(this)::invoke))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Close any swiped-open row once this page is no longer shown
        if (!menuVisible && ::onTouchListener.isInitialized)
            onTouchListener.setOpenedView(null)
    }
}
