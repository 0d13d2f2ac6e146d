/*
 * Shows a list of items in a RecyclerView whose rows can be swiped to reveal favorite and acquire
 * buttons, with a toolbar that sets the list mode and a search filter. onViewCreated wires
 * everything in order: toolbar listeners, then the list and its adapter, then two view-lifecycle
 * coroutines. One coroutine passes each analytics flow value to IxroRaCollector, which sets the
 * adapter's mode on the main thread. The other runs PersonsIxroRaObserveLambda. The adapter and
 * touch listener are lateinit and are assigned only inside onViewCreated.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout
import app.ixrora.PersonsIxroRaViewModel
import app.ixrora.PersonsIxroRaObserveLambda
import app.callbacks2.CallbackDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.pelbedex.AcquiredPelbedexAdapter2
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.NotesSwipeTouchListener

class PersonsIxroRaFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: PersonsIxroRaViewModel by viewModel()

    override fun getLayoutResId() = R.layout.favourite_solnonia_fragment

    /**
     * Returns null before the view exists, after it is destroyed, or when no child has that id.
     */
    fun findView(id: Int): View? = view?.findViewById(id)

    /**
     * Public and lateinit because IxroRaCollector calls setData on it; it must be
     * assigned before the first state arrives or a toolbar click, or access throws.
     */
    lateinit var adapter: AcquiredPelbedexAdapter2

    lateinit var onTouchListener: NotesSwipeTouchListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A mode change goes to both the view model and the adapter, so the list switches mode at
        // once instead of waiting for the analytics flow.
        view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).addModeListener { data ->
            viewModel.updatePelbedexMode(data)
            adapter.setMode(data.pelbedexMode)
        }

        // Each search text change is handed straight to the view model's filter.
        view.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar).onSearchChanged = viewModel::filter

        with(view.findViewById<RecyclerView>(R.id.ixroRaRecyclerView)) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    this@PersonsIxroRaFragment.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Inside this block a bare adapter means RecyclerView.adapter, so the fragment's
            // property is set through a qualified name first; IxroRaCollector and the toolbar
            // listener read that property.
            this@PersonsIxroRaFragment.adapter = AcquiredPelbedexAdapter2()
            adapter = this@PersonsIxroRaFragment.adapter
            // The swipe refresh layout lives in the parent fragment's view
            onTouchListener = NotesSwipeTouchListener(
                requireActivity(),
                this,
                parentFragment?.view?.findViewById<AppSwipeRefreshLayout>(R.id.solnoniaSwipeRefreshLayout)
            ).apply {
                setSwipeOptionViews(
                    R.id.favoriteButton,
                    R.id.acquireButton
                )
                clickable = false
                // Rows swipe by moving the foreground container over the background container,
                // which holds the option buttons.
                setSwipeable(
                    R.id.foregroundContainer,
                    R.id.backgroundContainer,
                    CallbackDispatcher(5, this@PersonsIxroRaFragment)
                )
            }
            // Registered as an item touch listener, it sees touches before the rows do.
            addOnItemTouchListener(onTouchListener)
        }

        // Collecting in the view lifecycle scope stops updates once the view is destroyed; it
        // starts once the adapter is set, since IxroRaCollector hands the mode to it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.analytics.flow.collect(IxroRaCollector(this@PersonsIxroRaFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            PersonsIxroRaObserveLambda(this@PersonsIxroRaFragment, null).invokeSuspend(Unit)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment is shown again, any row left swiped open is closed; this reads
        // onTouchListener, so it relies on onViewCreated having run.
        if (!hidden) onTouchListener.closeVisibleBackground(null)
    }
}
