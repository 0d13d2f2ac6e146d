/*
 * Searches people to invite to a group, one page at a time. The adapter is made once per fragment,
 * with PersonSelectedListener handling picks. Each view creation builds a new layout manager and
 * an EndlessScrollListener that sends page requests to LoadMoreListener. Typing resets the
 * listener's page to 0 before the query goes to SearchQueryListener. Listener setup runs in the
 * view lifecycle scope, and the view model is initialised with the group id last.
 */
package com.dravilix.genius.presentation.screen.groups.find_people

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.ui.InvitePeopleItem
import app.groups.findpeople.BackPressedAction
import app.groups.findpeople.InviteGroupFindPeopleViewModel
import app.groups.findpeople.LoadMoreListener
import app.groups.findpeople.PersonSelectedListener
import app.groups.findpeople.SearchQueryListener
import app.groups.findpeople.SetUpListenersCoroutine
import app.intent.setDebouncedClickListener
import app.ui.adapter.EndlessScrollListener
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.searchView.SearchView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Invite people to a group (group_id_key): search people page by page and invite them.
 */
class InviteGroupFindPeopleFragment : BaseFragment() {

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<Any>> = arrayOf()
    }

    val viewModel: InviteGroupFindPeopleViewModel by viewModel()

    /**
     * Throws if the arguments or "group_id_key" are missing; InviteGroupFragment passes this key
     * on.
     */
    val groupId: String get() = requireArguments().getString("group_id_key")!!

    /**
     * A field, so it outlives view recreation and keeps its items across views.
     */
    @JvmField
    val inviteGroupFindPeopleAdapter = InvitePeopleItem(PersonSelectedListener(this))

    /**
     * Assigned in onViewCreated before the search callback that reads it is set; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessScrollListener

    override fun getLayoutResId() = R.layout.fragment_invite_group_find_people

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Example: getTranslatedString("ann") formats R.string.no_people_found_for with "ann" as its
     * argument.
     */
    fun getTranslatedString(search: String): String = getString(R.string.no_people_found_for, search)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<AppToolbar>(R.id.appToolbar)!!
        toolbar.findViewCached(R.id.title)?.let { (it as TextView).text = getString(R.string.invite_people) }
        toolbar.findViewCached(R.id.startActionImageView)?.setDebouncedClickListener { BackPressedAction(this).e() }
        // One instance is shared by the list and the scroll listener, so the listener works with
        // the same layout manager that lays out the list.
        val layoutManager = LinearLayoutManager(requireContext())
        @Suppress("UNCHECKED_CAST")
        scrollListener = EndlessScrollListener(layoutManager, LoadMoreListener(this) as app.function.l_2<Int, Unit>)
        view.findViewById<RecyclerView>(R.id.findPeopleRecyclerView)!!.apply {
            this.layoutManager = layoutManager
            adapter = inviteGroupFindPeopleAdapter
            addOnScrollListener(scrollListener)
        }
        view.findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = {
            // A new query pages again from its first page.
            scrollListener.currentPage = 0
            SearchQueryListener(this).invoke(it)
        }
        viewLifecycleOwner.lifecycleScope.launch { SetUpListenersCoroutine(this@InviteGroupFindPeopleFragment, null).invokeSuspend(Unit) }
        // Runs on every view creation, always with the same id from the arguments.
        viewModel.init(groupId)
    }
}
