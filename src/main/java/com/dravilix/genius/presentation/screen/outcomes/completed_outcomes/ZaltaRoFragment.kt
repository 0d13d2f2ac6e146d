/*
 * Passes 8 as the click kind to OutcomeListFragment and starts a SearchCoroutine on
 * CompletedOutcomeViewModel for every change of the search text. It maps the view model's states
 * onto the shared adapter, the no-result message, dialogs and the edit screens. Each delete prompt
 * asks Yes or No before its handler runs with the chosen outcome or action.
 */
package com.dravilix.genius.presentation.screen.outcomes.completed_outcomes

import android.os.Bundle
import android.view.View
import app.request.RequestType
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.OutcomeListFragment
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome.EditOutcomeActivity
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity
import com.dravilix.genius.presentation.widget.searchView.SearchView
import org.koin.androidx.viewmodel.ext.android.viewModel
import zaltaro.CompletedOutcomeViewModel
import zaltaro.CompletedOutcomeViewModel.State
import zaltaro.SearchCoroutine
import zaltaro.DeleteOutcomeDialogHandler
import zaltaro.SaveOutcomeDialogHandler

/**
 * The Completed tab of the outcomes screen: the completed outcomes with their actions, or a
 * message when there are none or none match the search.
 */
class ZaltaRoFragment : OutcomeListFragment(8) {

    companion object {
        const val defaultCode = 0
    }

    val viewModel: CompletedOutcomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text change launches its own SEARCH_OUTCOME request with the current query.
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { query ->
            viewModel.launchWithBgContext(RequestType.SEARCH_OUTCOME) { SearchCoroutine(viewModel, query)() }
        }

        // Processing resets the adapter and Outcomes fills it. Empty shows the fixed no-completed
        // text, while Notice shows the view model's own message. Failure with a null error does
        // nothing, and neither does CompleteConfirmation or ActionSelected with a null target. A
        // null ActionSelected message is passed on as an empty string.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Outcomes -> adapter.setOutcomes(state.outcomes)
                is State.Loaded -> hideNoResult()
                is State.Empty -> showNoResult(getString(R.string.no_completed_outcomes_message))
                is State.Notice -> showNoResult(state.message)
                is State.Processing -> adapter.reset()
                is State.Error -> showFragmentDialog(message = state.message, positiveButtonTitle = getString(R.string.ok))
                is State.Failure -> state.error?.let { handleAppException(it) }
                is State.DeleteConfirmation -> showFragmentDialog(getString(R.string.delete_outcome_message), getString(R.string.yes),
                    getString(R.string.no), onPositiveListener = { SaveOutcomeDialogHandler(this, state.outcome).invoke(it) })
                is State.OutcomeActionClicked -> showFragmentDialog(getString(R.string.delete_action_message), getString(R.string.yes),
                    getString(R.string.no), onPositiveListener = { DeleteOutcomeDialogHandler(this, state.outcomeAction).invoke(it) })
                is State.CompleteConfirmation -> state.outcome?.let { EditOutcomeActivity.Companion.start(requireActivity(), it.id, it.content) }
                is State.ActionSelected -> state.outcomeAction?.let { EditOutcomeActionActivity.launch(requireActivity(), state.message ?: "", it) }
                else -> Unit
            }
        }
    }
}
