/*
 * Turns each selected-group emission into the member list for one group. On the main dispatcher it
 * shows Refreshing, waits 200 ms and, only when the emitted group matches groupId, builds one
 * wrapper per member with a responded flag and owner actions. It then stores the list in the view
 * model and publishes it as Members.
 */
package app.groupmembers

import app.flow.ChartGroupResult
import app.group.model.Group2
import app.group.model.GroupRole
import app.group.model.GroupUserWrapper
import app.group.model.SentinelParcelable
import app.groupmembers.GroupMembersViewModel.GroupMembersState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GroupFlowCollector(private val viewModel: GroupMembersViewModel, private val groupId: String) : FlowCollector<ChartGroupResult<*>> {
    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main){
            // The cast throws if data is not a Group2.
            val group = value.data as Group2
            viewModel.state.i(GroupMembersState.Refreshing)
            delay(200)
            // A non-matching group still leaves Refreshing as the last state passed here.
            if(group.groupId == groupId){
                val members = group.groupMembers
                // False when the current user is not among the members.
                val isOwner = members.find { it.userId == viewModel.userRepo.getUserId() }?.role == GroupRole.OWNER
                val list = arrayListOf<GroupUserWrapper>()
                members.forEach {
                    // Owners get an action on every member except themselves
                    val actions = arrayListOf<SentinelParcelable>()
                    if(isOwner && it.userId != viewModel.userRepo.getUserId()){
                        actions.add(
                            SentinelParcelable()
                        )
                    }
                    // Responded is false when the group has no survey; with respondedMemberIds
                    // {m1}, member m1 gets true and m2 gets false.
                    val item = GroupUserWrapper(it,group.survey?.respondedMemberIds?.contains(it.memberId)?:false, actions
                    )
                    list.add(item)
                }
                viewModel.members.clear()
                viewModel.members.addAll(list)
                viewModel.state.i(GroupMembersState.Members(list))
            }
        }

    }
}
