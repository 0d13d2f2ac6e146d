/*
 * Tab listing explored outcomes. Search text goes to ExploredOutcomesViewModel. Every result, list
 * update, confirmation request and navigation comes back through its uiState, which this fragment
 * turns into adapter updates, the no-result message, dialogs or the launch of the edit screens.
 * Deleting takes two steps: the view model first emits a selection state, and only a Yes in the
 * dialog shown for it hands the outcome or group to OutcomeDialogListener or
 * DeleteOutcomeListener.
 */
package com.dravilix.genius.presentation.screen.outcomes.explored_outcomes

import android.os.Bundle
import android.view.View
import app.outcomes.explored.DeleteOutcomeListener
import app.outcomes.explored.ExploredOutcomesViewModel
import app.outcomes.explored.OutcomeDialogListener
import app.outcomes.explored.ExploredOutcomesViewModel.ExploredOutcomesState
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.OutcomeListFragment
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome.EditOutcomeActivity
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity
import com.dravilix.genius.presentation.widget.searchView.SearchView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Explored tab of the outcomes screen: the explored outcomes with their actions, or a message
 * when there are none or none match the search.
 */
class ExploredOutcomesFragment : OutcomeListFragment(9) {

    companion object {
        const val requestCode = 0
    }

    /**
     * Koin's viewModel() delegate resolves the view model lazily, scoped to this fragment.
     */
    val viewModel: ExploredOutcomesViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every change of the search text, including clearing it, starts a new search.
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { viewModel.startSearch(it) }

        // Observed with viewLifecycleOwner, so the observer goes away with the fragment's view and
        // a recreated view does not add a second one. The two error states are handled
        // differently: ShowError shows its message in a dialog, while ActionFailed goes to
        // handleAppException.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ExploredOutcomesState.OutcomesLoaded -> adapter.setOutcomes(state.outcomes)
                is ExploredOutcomesState.Loaded -> hideNoResult()
                is ExploredOutcomesState.Empty -> showNoResult(getString(R.string.no_explored_outcomes_message))
                is ExploredOutcomesState.ShowMessage -> showNoResult(state.message)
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
