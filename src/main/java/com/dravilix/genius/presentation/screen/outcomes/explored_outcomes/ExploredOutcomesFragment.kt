package com.dravilix.genius.presentation.screen.outcomes.explored_outcomes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.groups.update.OutcomeExpandableAdapter
import app.groups.update.RangeListener
import app.groups.update.ResultCallback
import app.callbacks2.CallbackDispatcher
import swipe.NotesSwipeTouchListener
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import app.intent.hide
import app.intent.show
import app.outcomes.explored.DeleteOutcomeListener
import app.outcomes.explored.ExploredOutcomesViewModel
import app.outcomes.explored.OutcomeDialogListener
import app.outcomes.explored.ExploredOutcomesViewModel.ExploredOutcomesState
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome.EditOutcomeActivity
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity
import com.dravilix.genius.presentation.screen.outcomes.talnolix.CreateOutcomeActionActivity
import com.dravilix.genius.presentation.widget.searchView.SearchView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Explored tab of the outcomes screen: the explored outcomes with their actions, or a message
 * when there are none or none match the search.
 */
class ExploredOutcomesFragment : BaseFragment() {

    companion object {
        const val requestCode = 0
    }

    val viewModel: ExploredOutcomesViewModel by viewModel()

    val adapter = OutcomeExpandableAdapter()

    override fun getLayoutResId() = R.layout.fragment_all_outcomes

    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { viewModel.startSearch(it) }
        adapter.clickListener = RangeListener { groupPosition, scrollPosition ->
            adapter.toggleGroup(groupPosition)
            recyclerView.scrollToPosition(scrollPosition)
        }
        adapter.outcomeListener = ResultCallback { CreateOutcomeActionActivity.start(requireActivity(), it.id) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Row buttons go to callbacks2's hub; the parent's refresh layout is held still while a row slides
        recyclerView.addOnItemTouchListener(NotesSwipeTouchListener(requireActivity(), recyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.outcomesSwipeRefreshLayout)).apply {
            setSwipeActionIds(R.id.editOutcomeButton, R.id.completeOutcomeButton, R.id.deleteOutcomeButton,
                R.id.editOutcomeActionButton, R.id.deleteOutcomeActionButton, R.id.completeOutcomeActionButton)
            setClickActions(R.id.outcomeLayout, R.id.outcomeBackgroundContainer, CallbackDispatcher(9, this@ExploredOutcomesFragment))
            headerIds.add(R.id.outcomeActionHeaderLayout)
        })

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ExploredOutcomesState.OutcomesLoaded -> adapter.setOutcomes(state.outcomes)
                is ExploredOutcomesState.Loaded -> noResultTextView.hide()
                is ExploredOutcomesState.Empty -> {
                    noResultTextView.show()
                    noResultTextView.text = getString(R.string.no_explored_outcomes_message)
                }
                is ExploredOutcomesState.ShowMessage -> {
                    noResultTextView.show()
                    noResultTextView.text = state.message
                }
                is ExploredOutcomesState.OutcomeActionDone -> adapter.reset()
                is ExploredOutcomesState.ShowError -> showFragmentDialog(message = state.message, positiveButtonTitle = getString(R.string.ok))
                is ExploredOutcomesState.ActionFailed -> handleAppException(state.result)
                is ExploredOutcomesState.OutcomeSelected -> showFragmentDialog(getString(R.string.delete_outcome_message), getString(R.string.yes),
                    getString(R.string.no), onPositiveListener = { OutcomeDialogListener(this, state.outcome).invoke(it) })
                is ExploredOutcomesState.OutcomeGroupLoaded -> showFragmentDialog(getString(R.string.delete_action_message), getString(R.string.yes),
                    getString(R.string.no), onPositiveListener = { DeleteOutcomeListener(this, state.outcomeGroup).invoke(it) })
                is ExploredOutcomesState.OutcomeCompleted -> EditOutcomeActivity.Companion.start(requireActivity(), state.outcome.id, state.outcome.content)
                is ExploredOutcomesState.GroupSelected -> EditOutcomeActionActivity.launch(requireActivity(), state.groupName, state.action)
                else -> Unit
            }
        }
    }
}
