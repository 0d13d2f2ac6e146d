/*
 * Lists explored accomplishments with search and swipe actions, driven by
 * ExploredAccomplishmentsViewModel. onViewCreated builds the list and attaches a swipe touch
 * listener whose option taps go through DispatchingListener back to this fragment. It also
 * forwards each search text change to startSearch. Every result comes back as a ViewState, swipe
 * actions included: list and message states update the views, errors open a dialog or go to
 * handleAppException, and the edit and delete actions open the edit screen or a confirmation
 * dialog.
 */
package com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accomplishment.adapter.AccomplishmentAdapter
import app.accomplishments.DispatchingListener
import app.intent.hide
import app.intent.show
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.accomplishments.edit_accomplishment.EditAccomplishmentActivity
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.searchView.SearchView
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.explored.ExploredAccomplishmentsViewModel
import presentation.explored.ExploredAccomplishmentsViewModel.ViewState
import swipe.NotesSwipeTouchListener

/**
 * The Explored tab of the accomplishments screen: the explored accomplishments, or a message when
 * there are none or none match the search. A swiped row offers favourite, edit and delete
 * (DispatchingListener's kind 1).
 */
class ExploredAccomplishmentsFragment : BaseFragment() {

    val viewModel: ExploredAccomplishmentsViewModel by viewModel()

    /**
     * Created anew in onViewCreated, so a recreated view gets a fresh adapter; reading it before
     * then throws.
     */
    lateinit var adapter: AccomplishmentAdapter

    override fun getLayoutResId() = R.layout.fragment_searchable_accomplishments

    /**
     * requireView throws outside the view's lifetime, so these getters are meant for onViewCreated
     * and the observer.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.accomplishmentRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AccomplishmentAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter
        // The refresh layout is looked up in the parent fragment's view and is null when there is
        // no parent or no such id.
        val onTouchListener = NotesSwipeTouchListener(requireActivity(), recyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.accomplishmentsSwipeRefreshLayout))
        // Ids of the three buttons revealed behind a swiped row.
        onTouchListener.setOptionViews(R.id.favoriteButton, R.id.editButton, R.id.deleteButton)
        onTouchListener.setSwipeable(R.id.foregroundContainer, R.id.backgroundContainer, DispatchingListener(1, this))
        recyclerView.addOnItemTouchListener(onTouchListener)
        // Each onTextChanged callback starts a new search with the current text.
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { viewModel.startSearch(it) }

        // Tied to the view's lifecycle, so a recreated view does not add a second observer.
        // Deletion goes to the view model only when the dialog's positive button is pressed, and
        // it uses the accomplishment carried by that state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loaded -> adapter.submitList(state.accomplishments)
                is ViewState.Ready -> noResultTextView.hide()
                is ViewState.Empty -> {
                    noResultTextView.show()
                    // Fixed text for an empty list, while EmptyMessage below shows the view
                    // model's own message.
                    noResultTextView.text = getString(R.string.no_explored_accomplishments_message)
                }
                is ViewState.EmptyMessage -> {
                    noResultTextView.show()
                    noResultTextView.text = state.message
                }
                is ViewState.Error -> showFragmentDialog(message = state.message, positiveButtonTitle = getString(R.string.ok))
                is ViewState.NetworkError -> handleAppException(state.error)
                // The dispatcher posts AccomplishmentFavorited for the edit button and Deleted for delete.
                is ViewState.AccomplishmentFavorited ->
                    EditAccomplishmentActivity.start(requireActivity(), state.accomplishment.id, state.accomplishment.content)
                is ViewState.Deleted -> showFragmentDialog(getString(R.string.delete_accomplishment_message), getString(R.string.yes),
                    getString(R.string.no), onPositiveListener = { viewModel.onDeleteActionConfirmedClicked(state.accomplishment) })
                else -> Unit
            }
        }
    }
}
