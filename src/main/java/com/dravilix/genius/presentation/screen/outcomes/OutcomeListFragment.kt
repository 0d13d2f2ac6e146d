/*
 * Subclasses pass clickKind and use the shared adapter and the no-result helpers, and this base
 * class sets up the list. A group click toggles that group and scrolls to the position the adapter
 * reports. The outcome callback opens CreateOutcomeActionActivity with the outcome's id. A swipe
 * touch listener registers the row action buttons, the click targets with the dispatcher, and the
 * action header id.
 */
package com.dravilix.genius.presentation.screen.outcomes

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
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.screen.outcomes.talnolix.CreateOutcomeActionActivity

/**
 * An outcomes tab that lists outcomes with their actions (Completed, Explored): the expandable list,
 * whose row buttons go to callbacks2's hub under [clickKind], and the no-result message.
 */
abstract class OutcomeListFragment(private val clickKind: Int) : BaseFragment() {

    /**
     * Created with the fragment rather than with its view, so subclasses can feed it from their
     * observers.
     */
    val adapter = OutcomeExpandableAdapter()

    override fun getLayoutResId() = R.layout.fragment_all_outcomes

    /**
     * Each access looks the view up again and throws if the fragment has no view or the id is
     * missing.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.outcomesRecyclerView)!!
    private val noResultTextView get() = requireView().findViewById<TextView>(R.id.noResultTextView)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.clickListener = RangeListener { groupPosition, scrollPosition ->
            adapter.toggleGroup(groupPosition)
            // The scroll target comes from the adapter together with the group position, and the
            // toggle is applied before scrolling.
            recyclerView.scrollToPosition(scrollPosition)
        }
        adapter.outcomeListener = ResultCallback { CreateOutcomeActionActivity.start(requireActivity(), it.id) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The parent's refresh layout is held still while a row slides
        recyclerView.addOnItemTouchListener(NotesSwipeTouchListener(requireActivity(), recyclerView,
            parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.outcomesSwipeRefreshLayout)).apply {
            // Registers the edit, complete and delete buttons of both outcome rows and action
            // rows.
            setSwipeActionIds(R.id.editOutcomeButton, R.id.completeOutcomeButton, R.id.deleteOutcomeButton,
                R.id.editOutcomeActionButton, R.id.deleteOutcomeActionButton, R.id.completeOutcomeActionButton)
            // The dispatcher gets this tab's clickKind and this fragment, so the same row clicks
            // are told apart per tab. ZaltaRoFragment passes 8.
            setClickActions(R.id.outcomeLayout, R.id.outcomeBackgroundContainer, CallbackDispatcher(clickKind, this@OutcomeListFragment))
            headerIds.add(R.id.outcomeActionHeaderLayout)
        })
    }

    // The adapter outlives the view, so the old list lets go of it.
    override fun onDestroyView() {
        // The adapter is cleared before super.onDestroyView, while requireView still returns the
        // list.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * A null text leaves the message shown with empty text.
     */
    fun showNoResult(text: CharSequence?) {
        noResultTextView.show()
        noResultTextView.text = text
    }

    fun hideNoResult() = noResultTextView.hide()
}
