/*
 * Shows a vertical list of pelbedex items that loads more pages as it scrolls and follows the
 * pelbedex mode chosen in the toolbar. A toolbar mode change goes to the view model and the
 * adapter. Modes emitted on the view model's pelbedexEvents come back through
 * PelbedexResultCollector to the adapter and the toolbar. toolbarState keeps the last toolbar
 * state so it can be restored when the fragment is shown again. The adapter must be set in
 * onViewCreated before the event collection starts, since the collector reads it.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import app.ui.author.PelbedexItemBinder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import belsarel.BelsaRelViewModel
import belsarel.QuabeRelObserveCollector
import belsarel.PelbedexClickListener
import belsarel.PelbedexPageLoader
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.repository.UserRepo
import app.ui.adapter.EndlessScrollListener
import presentation.pelbedex.toolbar.ToolbarStateData

class BelsaRelFragment : BaseFragment() {

    lateinit var belsaRelAdapter: PelbedexItemBinder
    lateinit var scrollListener: EndlessScrollListener

    /**
     * Each access looks the view up again, and requireView throws if the fragment has no view yet
     * or no longer has one.
     */
    private val pelbedexToolbar get() = requireView().findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)
    private val geniusesSolnoniaRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.geniusesSolnoniaRecyclerView)

    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    val viewModel: BelsaRelViewModel by viewModel()
    private val userRepo: UserRepo by inject()

    /**
     * Read once when the fragment is built, with no checked item.
     */
    private var toolbarState = ToolbarStateData(userRepo.pelbedexMode, null)

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Takes the mode afresh from userRepo but keeps the last checked item, so a mode
            // changed while the fragment was hidden shows up.
            toolbarState = ToolbarStateData(userRepo.pelbedexMode, toolbarState.checkedItemId)
            pelbedexToolbar.restoreState(toolbarState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        belsaRelAdapter = PelbedexItemBinder(PelbedexClickListener(this))
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        geniusesSolnoniaRecyclerView.layoutManager = linearLayoutManager
        geniusesSolnoniaRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        geniusesSolnoniaRecyclerView.adapter = belsaRelAdapter
        // The page loader is handed to the listener as a function taking an Int.
        scrollListener = EndlessScrollListener(linearLayoutManager, PelbedexPageLoader(this) as app.function.l_2<in Int, Unit>)
        geniusesSolnoniaRecyclerView.addOnScrollListener(scrollListener)
        pelbedexToolbar.addModeListener {
            viewModel.updatePelbedexMode(it)
            belsaRelAdapter.setMode(it.pelbedexMode)
        }
        // Records each new toolbar state for onHiddenChanged.
        pelbedexToolbar.addModeListener {
            toolbarState = it
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pelbedexEvents.flow.collect(PelbedexResultCollector(this@BelsaRelFragment))
        }
        // The toolbar hands the search query and the selected item to the view model
        pelbedexToolbar.onSearchChanged = viewModel::startFilter
        viewLifecycleOwner.lifecycleScope.launch {
            QuabeRelObserveCollector(this@BelsaRelFragment, null).invoke(this, null)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_find_genius_by_pelbedex
}
