/*
 * Builds the list screen for favourite items. onViewCreated wires a RecyclerView to a vertical
 * divider, a PelbedexAdapter and a NotesSwipeTouchListener, then connects the toolbar and the view
 * model to them. A toolbar mode change does two things: it launches an UpdatePelbedexModeJob on
 * the view model and also sets the adapter's mode directly. Values collected from the view model's
 * accessibilityFlow also reach the adapter through setMode. Search text goes to viewModel.filter,
 * and state updates go to a FavouriteSolnoniaStateHandler built around this fragment.
 */
package com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex

import app.pelbedex.PelbedexAdapter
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
import app.pelbedex.favourite.FavouriteSolnoniaStateHandler
import app.pelbedex.favourite.FavouriteSolnoniaViewModel
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import app.accomplishments.DispatchingListener
import app.pelbedex.favourite.UpdatePelbedexModeJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.NotesSwipeTouchListener

/**
 * Lists favourite solnonia. Row button presses go through a swipe touch listener and reach the view
 * model through the shared dispatcher.
 */
class FavouriteSolnoniaFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily, on first access, and ties it to this
     * fragment.
     */
    val viewModel: FavouriteSolnoniaViewModel by viewModel()

    override fun getLayoutResId() = R.layout.favourite_solnonia_fragment

    /**
     * Set in onViewCreated. Reading it before that throws UninitializedPropertyAccessException,
     * and the same holds for onTouchListener.
     */
    lateinit var adapter: PelbedexAdapter

    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ixroRaRecyclerView = view.findViewById<RecyclerView>(R.id.ixroRaRecyclerView)
        val pelbedexToolbar = view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)
        ixroRaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        ixroRaRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        adapter = PelbedexAdapter()
        ixroRaRecyclerView.adapter = adapter
        // The third argument is the parent fragment's refresh layout, looked up by id. It is null
        // when there is no parent fragment, when that fragment has no view, or when the id is
        // absent.
        val touchListener = NotesSwipeTouchListener(
            requireActivity(),
            ixroRaRecyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout),
        )
        onTouchListener = touchListener
        // Passes five row button ids to the listener as clickable. The shared list passes the same
        // ids except acquireButton.
        touchListener.setClickableIds(
            R.id.favoriteButton,
            R.id.visibilityButton,
            R.id.editButton,
            R.id.deleteButton,
            R.id.acquireButton,
        )
        // Swiping is switched off for this list, yet setSwipeContainers below still names the
        // foreground and background containers and the callback.
        touchListener.swipeEnabled = false
        // Each button of a row goes with its position to the shared dispatcher (kind 4), which
        // calls the view model.
        touchListener.setSwipeContainers(
            R.id.foregroundContainer,
            R.id.backgroundContainer,
            DispatchingListener(4, this)
        )

        ixroRaRecyclerView.addOnItemTouchListener(onTouchListener)
        // setMode runs right after the job is launched and does not wait for it to finish, so the
        // adapter changes before the view model has handled the new state.
        pelbedexToolbar.addModeListener { state ->
            viewModel.launch { UpdatePelbedexModeJob(viewModel, state)() }
            adapter.setMode(state.pelbedexMode)
        }
        // This collection lives in the view's lifecycle scope. It is cancelled when the view is
        // destroyed and started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accessibilityFlow.flow.collect { value ->
                // Items are handed to the adapter on the main thread
                withContext(Dispatchers.Main) {
                    adapter.setMode(value.data)
                }
            }
        }
        pelbedexToolbar.onSearchChanged = viewModel::filter
        // A new handler is created on each onViewCreated. Observing with viewLifecycleOwner
        // removes the observer when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(FavouriteSolnoniaStateHandler(this)::invoke))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs only when the fragment becomes visible again, and sets the listener's swiped item
        // to null. It relies on onTouchListener having been set in onViewCreated.
        if (!hidden) onTouchListener.setSwipedItem(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
