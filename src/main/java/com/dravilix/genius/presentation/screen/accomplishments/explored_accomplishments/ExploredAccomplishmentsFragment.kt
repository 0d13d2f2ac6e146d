package com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accomplishment.adapter.AccomplishmentAdapter
import app.intent.hide
import app.intent.show
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.explored.ExploredAccomplishmentsViewModel
import presentation.explored.ExploredAccomplishmentsViewModel.ViewState

/**
 * The Explored tab of the accomplishments screen: the explored accomplishments, or a message when
 * there are none or none match the search.
 */
class ExploredAccomplishmentsFragment : BaseFragment() {

    val viewModel: ExploredAccomplishmentsViewModel by viewModel()

    lateinit var adapter: AccomplishmentAdapter

    override fun getLayoutResId() = R.layout.fragment_all_accomplishments

    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.accomplishmentRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AccomplishmentAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loaded -> adapter.submitList(state.accomplishments)
                is ViewState.Ready -> noResultTextView.hide()
                is ViewState.Empty -> {
                    noResultTextView.show()
                    noResultTextView.text = getString(R.string.no_explored_accomplishments_message)
                }
                is ViewState.EmptyMessage -> {
                    noResultTextView.show()
                    noResultTextView.text = state.message
                }
                is ViewState.Error -> showFragmentDialog(message = state.message, positiveButtonTitle = getString(R.string.ok))
                is ViewState.NetworkError -> handleAppException(state.error)
                else -> Unit
            }
        }
    }
}
