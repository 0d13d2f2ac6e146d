package com.dravilix.genius.presentation.screen.outcomes.completed_outcomes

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
import app.request.RequestType
import app.util.showFragmentDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome.EditOutcomeActivity
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity
import com.dravilix.genius.presentation.screen.outcomes.talnolix.CreateOutcomeActionActivity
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
class ZaltaRoFragment : BaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    val viewModel: CompletedOutcomeViewModel by viewModel()

    val adapter = OutcomeExpandableAdapter()

    override fun getLayoutResId() = R.layout.fragment_all_outcomes

    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { query ->
            viewModel.launchWithBgContext(RequestType.SEARCH_OUTCOME) { SearchCoroutine(viewModel, query)() }
        }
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
            setClickActions(R.id.outcomeLayout, R.id.outcomeBackgroundContainer, CallbackDispatcher(8, this@ZaltaRoFragment))
            headerIds.add(R.id.outcomeActionHeaderLayout)
        })

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Outcomes -> adapter.setOutcomes(state.outcomes)
                is State.Loaded -> noResultTextView.hide()
                is State.Empty -> {
                    noResultTextView.show()
                    noResultTextView.text = getString(R.string.no_completed_outcomes_message)
                }
                is State.Notice -> {
                    noResultTextView.show()
                    noResultTextView.text = state.message
                }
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
