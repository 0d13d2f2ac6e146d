/*
 * Sets up a vertical list with dividers, backed by an AcquiredPelbedexAdapter2, and keeps the
 * adapter's mode in step with the toolbar and the view model. onViewCreated builds the list and
 * attaches a configured NotesSwipeTouchListener. It then forwards toolbar mode and search changes
 * to the view model and starts two coroutines in the view lifecycle scope. One of them collects
 * viewModel.tracker.flow through VelbeLixFlowCollector, which writes to adapter, so adapter must
 * be assigned before that launch.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia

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
import app.accomplishments.DispatchingListener
import app.persons.solnonia.PersonsAcquiredStateCollector
import app.persons.solnonia.updatePelbedexMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.pelbedex.AcquiredPelbedexAdapter2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.persons.solnonia.PersonsVelbeLixViewModel
import swipe.NotesSwipeTouchListener

class PersonsVelbeLixFragment : BaseFragment() {


  companion object {
    const val DEFAULT_FILTER_INDEX = 0
  }

  lateinit var onTouchListener : NotesSwipeTouchListener

  /**
   * Internal so VelbeLixFlowCollector can call setMode on it; reading it before onViewCreated
   * assigns it throws UninitializedPropertyAccessException.
   */
  internal lateinit var adapter: AcquiredPelbedexAdapter2
  override fun getLayoutResId() = R.layout.fragment_acquired_solnonia
  val viewModel by viewModel<PersonsVelbeLixViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val velbeLixRecyclerView = view.findViewById<RecyclerView>(R.id.velbeLixRecyclerView)
    val pelbedexToolbar = view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)
    velbeLixRecyclerView.layoutManager = LinearLayoutManager(
      requireContext()
    )
    velbeLixRecyclerView.addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    )
    adapter = AcquiredPelbedexAdapter2()
    velbeLixRecyclerView.adapter = adapter

    // the swipe refresh layout belongs to the parent fragment's view
    onTouchListener = NotesSwipeTouchListener(
      requireActivity(),
      velbeLixRecyclerView,
      parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout)
    )
    onTouchListener.setSwipeOptionViews(R.id.favoriteButton, R.id.acquireButton)
    onTouchListener.clickable = false
    onTouchListener.setSwipeable(
      R.id.foregroundContainer,
      R.id.backgroundContainer,
      DispatchingListener(6, this)
    )

    velbeLixRecyclerView.addOnItemTouchListener(onTouchListener)

    // The view model update runs in a coroutine started by viewModel.launch, while the adapter
    // switches mode at once without waiting for it.
    pelbedexToolbar.addModeListener {
      viewModel.launch { viewModel.updatePelbedexMode(it) }
      adapter.setMode(it.pelbedexMode)
    }

    // Collection is cancelled with the view lifecycle, so a recreated view starts a new collection
    // that reaches whichever adapter the fragment holds then.
    this@PersonsVelbeLixFragment.viewLifecycleOwner.lifecycleScope.launch {
      viewModel.tracker.flow.collect(VelbeLixFlowCollector(this@PersonsVelbeLixFragment))
    }
    pelbedexToolbar.onSearchChanged = viewModel::filter
    // Runs PersonsAcquiredStateCollector once through invokeSuspend(Unit), with this fragment and
    // a null second argument, until the view lifecycle ends.
    viewLifecycleOwner.lifecycleScope.launch {
      PersonsAcquiredStateCollector(this@PersonsVelbeLixFragment, null).invokeSuspend(Unit)
    }
  }

  /**
   * The listener is told to close its visible background only when the fragment is shown again.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) onTouchListener.closeVisibleBackground(null)
  }

}
