package com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex

import app.pelbedex.PelbedexAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import app.pelbedex.favourite.FavouriteSolnoniaStateHandler
import app.pelbedex.favourite.FavouriteSolnoniaViewModel
import kotlinx.android.synthetic.main.favourite_solnonia_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pelbedex.PelbedexField
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.NotesSwipeTouchListener

/**
 * Lists favourite solnonia. Row button presses go through a swipe touch listener and reach the view
 * model as PelbedexField updates.
 */
class FavouriteSolnoniaFragment : BaseFragment() {

    private val viewModel: FavouriteSolnoniaViewModel by viewModel()

    override val layoutId = R.layout.favourite_solnonia_fragment

    lateinit var adapter: PelbedexAdapter

    /**
     * This is set in onViewCreated. onHiddenChanged reads it, so a call before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixroRaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        ixroRaRecyclerView.addItemDecoration(
            l_2(
                context
            )
        )
        adapter = PelbedexAdapter()
        ixroRaRecyclerView.adapter = adapter
        // The refresh layout comes from the parent fragment's view. It is null when there is no
        // parent or its view is not created.
        val touchListener = NotesSwipeTouchListener(
            requireActivity(),
            ixroRaRecyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout),
        )
        onTouchListener = touchListener
        touchListener.setClickableIds(
            R.id.favoriteButton,
            R.id.visibilityButton,
            R.id.editButton,
            R.id.deleteButton,
            R.id.acquireButton,
        )
        touchListener.swipeEnabled = false
        // Each branch sends a PelbedexField with only the row id and one flag. The model's current
        // value is passed unchanged.
        touchListener.setSwipeContainers(
            R.id.foregroundContainer,
            R.id.backgroundContainer,
        ) { model, action ->
            when (action) {
                R.id.favoriteButton -> viewModel.updateState(
                    PelbedexField(
                        isFavourite = model.isFavourite,
                        id = model.id.id,
                    )
                )

                R.id.visibilityButton -> viewModel.updateState(
                    PelbedexField(
                        isHidden = model.isHidden,
                        id = model.id.id,
                    )
                )

                R.id.deleteButton -> viewModel.updateState(
                    PelbedexField(
                        isDeleted = model.isDeleted,
                        id = model.id.id
                    )
                )
            }
        }

        ixroRaRecyclerView.addOnItemTouchListener(onTouchListener)
        // The view model gets the new state before the adapter switches mode.
        pelbedexToolbar.setOnStateChange { state ->
            viewModel.updateMode(state)
            adapter.setMode(state.pelbedexMode)
        }
        // Collection is bound to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favourites.flow.collect { value ->
                // Items are handed to the adapter on the main thread
                withContext(Dispatchers.Main) {
                    adapter.submitList(value.getDataAs())
                }
            }
        }
        pelbedexToolbar.onFilter = viewModel::filter
        viewModel.state.observeForever(FavouriteSolnoniaStateHandler(this))
    }

    /**
     * Clears any row left swiped once the list becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) onTouchListener.setSwipedItem(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
