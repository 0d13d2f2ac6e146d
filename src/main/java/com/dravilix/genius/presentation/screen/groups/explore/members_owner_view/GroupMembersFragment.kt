/*
 * Lists a group's members. On view creation it titles the toolbar and wires its back action. It
 * builds a new adapter whose member actions go to MemberActionListener, and sends search text to
 * SearchQueryListener. Listener setup runs in the view lifecycle scope. Last, the view model
 * collects the group by id in its own scope. View lookups are not cached.
 */
package com.dravilix.genius.presentation.screen.groups.explore.members_owner_view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.ui.GroupOwnerActionsDelegate
import app.groupmembers.BackPressListener
import app.groupmembers.GroupMembersViewModel
import app.groupmembers.MemberActionListener
import app.groupmembers.SearchQueryListener
import app.groupmembers.SetUpListenersCoroutine
import app.groupmembers.collectGroup
import app.intent.setDebouncedClickListener
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.searchView.SearchView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The members of a group (opened from the group screen with group_id_key): search, and for an
 * owner the actions on each member.
 */
class GroupMembersFragment : BaseFragment() {

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf()
    }

    val viewModel: GroupMembersViewModel by viewModel()

    /**
     * requireArguments throws without arguments, and !! throws without "group_id_key", so the
     * fragment must be opened with that key.
     */
    val groupId3: String get() = requireArguments().getString("group_id_key")!!

    @JvmField
    var adapter: GroupOwnerActionsDelegate? = null

    override fun getLayoutResId() = R.layout.fragment_group_members

    /**
     * Not cached: each call searches the current view and returns null once the view is gone.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<AppToolbar>(R.id.appToolbar)!!
        toolbar.findViewCached(R.id.title)?.let { (it as TextView).text = getString(R.string.members) }
        toolbar.findViewCached(R.id.startActionImageView)?.setDebouncedClickListener { BackPressListener(this).e() }
        // A new, empty adapter replaces the old one each time a view is created.
        adapter = GroupOwnerActionsDelegate(arrayListOf()).apply { actions = MemberActionListener(this@GroupMembersFragment) }
        view.findViewById<RecyclerView>(R.id.membersRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GroupMembersFragment.adapter
        }
        view.findViewById<SearchView>(R.id.searchViewLayout)!!.onTextChanged = { SearchQueryListener(this).invoke(it) }
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { SetUpListenersCoroutine(this@GroupMembersFragment, null).invokeSuspend(Unit) }
        // Launched in the view model's own scope rather than the view's, and launched again on
        // every view creation.
        viewModel.launch { viewModel.collectGroup(groupId3) }
    }
}
