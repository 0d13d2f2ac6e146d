/*
 * Sets up a vertical list with dividers, backed by an AcquiredPelbedexAdapter2, and keeps the
 * adapter's mode in step with the toolbar and the view model. onViewCreated builds the list and
 * attaches a swipe touch listener that dispatches through a CallbackDispatcher. It then forwards
 * toolbar mode and search changes to the view model and starts two coroutines in the view
 * lifecycle scope. One of them collects viewModel.events.flow through AllSolnoniaFlowCollector,
 * which writes to adapter, so adapter must be assigned before that launch.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import accomplishments.container.CallbackDispatcher
import brarinex.ObservePersonsAllSolnonia
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.pelbedex.AcquiredPelbedexAdapter2
import org.koin.androidx.viewmodel.ext.android.viewModel
import brarinex.PersonsAllSolnoniaViewModel
import swipe.NotesSwipeTouchListener

class PersonsAllSolnoniaFragment : BaseFragment() {

  companion object {
    const val DEFAULT_FILTER_INDEX = 0
  }

  lateinit var onTouchListener : NotesSwipeTouchListener

  /**
   * Internal so AllSolnoniaFlowCollector can call setMode on it; reading it before onViewCreated
   * assigns it throws UninitializedPropertyAccessException.
   */
  internal lateinit var adapter: AcquiredPelbedexAdapter2
  override fun getLayoutResId() = R.layout.all_solnonia_fragment
  val viewModel by viewModel<PersonsAllSolnoniaViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val allSolnoniaRecyclerView = view.findViewById<RecyclerView>(R.id.allSolnoniaRecyclerView)
    val pelbedexToolbar = view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)
    allSolnoniaRecyclerView.layoutManager = LinearLayoutManager(
      requireContext()
    )
    allSolnoniaRecyclerView.addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    )
    adapter = AcquiredPelbedexAdapter2()
    allSolnoniaRecyclerView.adapter = adapter
    // the swipe refresh layout belongs to the parent fragment's view
    onTouchListener = NotesSwipeTouchListener(
      requireActivity(),
      allSolnoniaRecyclerView,
      parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout)
    )
    onTouchListener.setSwipeOptionViews(R.id.favoriteButton, R.id.acquireButton)
    onTouchListener.clickable = false


    onTouchListener.setSwipeable(
      R.id.foregroundContainer,
      R.id.backgroundContainer,
      CallbackDispatcher(4, this)
    )
    allSolnoniaRecyclerView.addOnItemTouchListener(onTouchListener)


    // The view model is updated directly in the listener before the adapter switches mode.
    pelbedexToolbar.addModeListener {
      viewModel.updatePelbedexMode(it)
      adapter.setMode(it.pelbedexMode)
    }
    // Collection is cancelled with the view lifecycle, so a recreated view starts a new collection
    // that reaches whichever adapter the fragment holds then.
    this@PersonsAllSolnoniaFragment.viewLifecycleOwner.lifecycleScope.launch {
      viewModel.events.flow.collect(AllSolnoniaFlowCollector(this@PersonsAllSolnoniaFragment))
    }

    pelbedexToolbar.onSearchChanged = viewModel::filter
    // Runs ObservePersonsAllSolnonia once through invokeSuspend(Unit), with this fragment and a
    // null second argument, until the view lifecycle ends.
    this@PersonsAllSolnoniaFragment.viewLifecycleOwner.lifecycleScope.launch {
      ObservePersonsAllSolnonia(this@PersonsAllSolnoniaFragment, null).invokeSuspend(Unit)
    }
  }

  /**
   * The listener is told to close its visible background only when the fragment is shown again.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) onTouchListener.closeVisibleBackground(null)
  }


}
