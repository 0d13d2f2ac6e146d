/*
 * Shows the acquired list in a RecyclerView with vertical dividers, swipeable rows and a toolbar
 * for mode and search. onViewCreated wires things in order: the adapter is created before the
 * swipe listener and toolbar listeners that use it. Mode reaches the adapter by two paths, the
 * toolbar listener (which updates the adapter at once and hands the change to the view model) and
 * the view model's pelbedexFlow; both end in adapter.setMode. Search input becomes a
 * FilterSolnoniaAction run in the view model, and view-model state is rendered by
 * VelbeLixStateLambda.
 */
package com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex

import velbelix.VelbeLixViewModel
import ag.o_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
import app.pelbedex.AcquiredPelbedexAdapter
import swipe.NotesSwipeTouchListener
import android.os.Bundle
import android.view.View
import app.galvanex.PelbedexMode
import app.callbacks2.CallbackDispatcher
import velbelix.FilterSolnoniaAction
import velbelix.VelbeLixStateLambda
import velbelix.modeUpdate

class VelbeLixFragment : BaseFragment() {

    /**
     * Built on first access without synchronization, so it must only be read from one thread, here
     * the main thread inside lifecycle callbacks.
     */
    val viewModel: VelbeLixViewModel by lazy(LazyThreadSafetyMode.NONE) {
        o_2.Q(this, VelbeLixViewModel::class)
    }
    override fun getLayoutResId() = R.layout.fragment_acquired_solnonia
    /**
     * Both lateinit fields are assigned only in onViewCreated; reading them earlier throws, which
     * is why setMenuVisibility checks isInitialized.
     */
    lateinit var adapter: AcquiredPelbedexAdapter
    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.velbeLixRecyclerView).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = AcquiredPelbedexAdapter()
        requireView().findViewById<RecyclerView>(R.id.velbeLixRecyclerView).apply {
            adapter = this@VelbeLixFragment.adapter
        }

        // The refresh layout comes from the parent fragment's view and is null when there is no
        // parent fragment or its view does not exist yet.
        onTouchListener =
            NotesSwipeTouchListener(
                requireActivity(),
                requireView().findViewById<RecyclerView>(R.id.velbeLixRecyclerView),
                (parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout))
            ).apply {
                setSwipeButtons(R.id.favoriteButton, R.id.acquireButton)
                swipeEnabled = false
                setSwipeContainers(
                    R.id.foregroundContainer,
                    R.id.backgroundContainer,
                    CallbackDispatcher(3, this@VelbeLixFragment)
                )
            }
        requireView().findViewById<RecyclerView>(R.id.velbeLixRecyclerView).addOnItemTouchListener(
            onTouchListener
        )

        requireView().findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).addModeListener {
            viewModel.launch { viewModel.modeUpdate(it) }
            // The adapter switches mode right away instead of waiting for the view model coroutine
            // to finish.
            adapter.setMode(it.pelbedexMode)
        }

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed, so
        // a dead view's adapter is not touched.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pelbedexFlow
                .flow
                .collect {
                    // Keeps adapter updates on the main thread whatever context the flow emits
                    // from.
                    withContext(Dispatchers.Main) {
                        // Throws ClassCastException if an emitted data value is not a
                        // PelbedexMode.
                        adapter.setMode(it.data as PelbedexMode)
                    }
                }
        }
        // Each search change builds a fresh FilterSolnoniaAction from the query and level and
        // invokes it inside the view model's launch.
        requireView().findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).onSearchChanged = { query, level -> viewModel.launch { FilterSolnoniaAction(viewModel, query, level)() } }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // state goes to a VelbeLixStateLambda that holds this fragment.
        viewModel.state.observe(viewLifecycleOwner, Observer(VelbeLixStateLambda(this)::invoke))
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
