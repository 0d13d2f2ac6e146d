/*
 * Lists favourite accomplishments with search and swipe actions, driven by EldeTorViewModel. The
 * set-up matches the Explored tab, but this fragment launches the view model's work itself. Each
 * search text change launches StartSearchAction, and a confirmed delete launches
 * DeleteAccomplishmentAction, each through launchWithBgContext with its own RequestType. The view
 * model answers through ViewState, whose accomplishment and exception may be null; such states are
 * then ignored.
 */
package com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accomplishment.adapter.AccomplishmentAdapter
import accomplishments.container.CallbackDispatcher
import app.request.RequestType
import app.intent.hide
import app.intent.show
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.accomplishments.edit_accomplishment.EditAccomplishmentActivity
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.searchView.SearchView
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import eldetor.DeleteAccomplishmentAction
import eldetor.EldeTorViewModel
import eldetor.StartSearchAction
import eldetor.EldeTorViewModel.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.NotesSwipeTouchListener

/**
 * The Favorites tab of the accomplishments screen: the favourite accomplishments, or a message
 * when there are none or none match the search. A swiped row offers unfavourite, edit and delete
 * (CallbackDispatcher's kind 1).
 */
class EldeTorFragment : BaseFragment() {

    val viewModel: EldeTorViewModel by viewModel()

    /**
     * Set in onViewCreated before the observer can submit anything to it.
     */
    lateinit var adapter: AccomplishmentAdapter

    /**
     * Same layout as the Explored tab, hence the same view ids below.
     */
    override fun getLayoutResId() = R.layout.fragment_searchable_accomplishments

    /**
     * Valid only while the view exists, since requireView throws otherwise.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.accomplishmentRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AccomplishmentAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter
        // Null is passed when the parent fragment or its refresh layout is absent.
        val onTouchListener = NotesSwipeTouchListener(requireActivity(), recyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.accomplishmentsSwipeRefreshLayout))
        onTouchListener.setOptionViews(R.id.favoriteButton, R.id.editButton, R.id.deleteButton)
        // The dispatcher receives this fragment, so taps on the option views reach it.
        onTouchListener.setSwipeable(R.id.foregroundContainer, R.id.backgroundContainer, CallbackDispatcher(1, this))
        recyclerView.addOnItemTouchListener(onTouchListener)
        // Each text change launches a new search tagged SEARCH_ACCOMPLISHMENT, with the query
        // captured for that launch.
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { query ->
            viewModel.launchWithBgContext(RequestType.SEARCH_ACCOMPLISHMENT) { StartSearchAction(viewModel, query)() }
        }

        // Observed only for the view's lifetime. A null accomplishment or exception turns its
        // state into a no-op. Deletion starts only from the dialog's positive button, and it acts
        // on the accomplishment captured when the dialog opened.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.LoadedState -> adapter.submitList(state.accomplishments)
                is ViewState.ContentState -> noResultTextView.hide()
                is ViewState.EmptyState -> {
                    noResultTextView.show()
                    // Fixed text for when there are no favourites at all.
                    noResultTextView.text = getString(R.string.no_favorite_accomplishments_message)
                }
                is ViewState.SearchEmptyState -> {
                    noResultTextView.show()
                    // When nothing matches the search, the state's query itself becomes the
                    // message text.
                    noResultTextView.text = state.query
                }
                is ViewState.ErrorState -> showFragmentDialog(message = state.message, positiveButtonTitle = getString(R.string.ok))
                is ViewState.OfflineState -> state.exception?.let { handleAppException(it) }
                // The dispatcher posts FavoritedState for the edit button and UnfavoritedState for delete.
                is ViewState.FavoritedState -> state.accomplishment?.let { EditAccomplishmentActivity.start(requireActivity(), it.id, it.content) }
                is ViewState.UnfavoritedState -> state.accomplishment?.let { accomplishment ->
                    showFragmentDialog(getString(R.string.delete_accomplishment_message), getString(R.string.yes), getString(R.string.no),
                        onPositiveListener = {
                            viewModel.launchWithBgContext(RequestType.DELETE_ACCOMPLISHMENT) { DeleteAccomplishmentAction(viewModel, accomplishment)() }
                        })
                }
                else -> Unit
            }
        }
    }
}
