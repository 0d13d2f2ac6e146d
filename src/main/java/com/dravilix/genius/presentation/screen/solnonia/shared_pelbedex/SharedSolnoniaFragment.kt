package com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex

import adapter.SharedMaxiomAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_shared_solnonia.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pelbedex.PelbedexField
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.alritia.SharedSolnoniaStateHandler
import app.alritia.SharedSolnoniaViewModel
import swipe.NotesSwipeTouchListener

/**
 * Lists shared solnonia. Row buttons are forwarded to the view model through the swipe touch
 * listener.
 */
class SharedSolnoniaFragment : BaseFragment() {

    private val viewModel: SharedSolnoniaViewModel by viewModel()

    override val layoutId = R.layout.fragment_shared_solnonia

    lateinit var adapter: SharedMaxiomAdapter

    /**
     * This is assigned in onViewCreated and read by onHiddenChanged. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedSolnoniaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        sharedSolnoniaRecyclerView.addItemDecoration(
            l_2(
                context
            )
        )
        adapter = SharedMaxiomAdapter()
        sharedSolnoniaRecyclerView.adapter = adapter
        // The last argument is null when there is no parent fragment or its view does not exist
        // yet.
        val touchListener = NotesSwipeTouchListener(
            requireActivity(),
            sharedSolnoniaRecyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout),
        )
        onTouchListener = touchListener
        touchListener.setClickableIds(
            R.id.favoriteButton,
            R.id.visibilityButton,
            R.id.editButton,
            R.id.deleteButton,
        )
        touchListener.swipeEnabled = false
        // Each action sends the row id plus the single flag for that button, copied from the model
        // as is.
        touchListener.setSwipeContainers(
            R.id.foregroundContainer,
            R.id.backgroundContainer,
        ) { model, action ->
            when (action) {
                R.id.favoriteButton -> viewModel.updateState(
                    PelbedexField(
                        isFavourite = model.isFavourite, id = model.id.id
                    )
                )

                R.id.visibilityButton -> viewModel.updateState(
                    PelbedexField(
                        isHidden = model.isHidden, id = model.id.id
                    )
                )

                R.id.deleteButton -> viewModel.updateState(
                    PelbedexField(
                        isDeleted = model.isDeleted, id = model.id.id
                    )
                )
            }
        }
        sharedSolnoniaRecyclerView.addOnItemTouchListener(onTouchListener)
        // The view model is updated first, then the adapter takes the new mode.
        pelbedexToolbar.setOnStateChange { state ->
            viewModel.updateMode(state)
            adapter.setMode(state.pelbedexMode)
        }
        // This scope belongs to the view lifecycle, so the collection ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pelbedexFeed.flow.collect { value ->
                // Items are handed to the adapter on the main thread
                withContext(Dispatchers.Main) {
                    adapter.submitList(value.getDataAs())
                }
            }
        }
        pelbedexToolbar.onFilter = viewModel::filter
        viewModel.uiState.observeForever(SharedSolnoniaStateHandler(this))
    }

    /**
     * Resets the swiped row only when the fragment is shown, not when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) onTouchListener.setSwipedItem(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
