/*
 * Keeps an in-memory list of the user's groups and pending invitations, calls the group API and a
 * people-search API, and after each server reply replaces, inserts or removes the matching entry
 * before emitting a freshly sorted copy through groupsState. The selected group, the badge flag
 * and a paged people search are published through their own ChangeSignals. Network calls are
 * unwrapped with getOrThrow or completeOrThrow, so a failed call throws before userGroups is
 * changed. close disposes all four signals, so no method should emit after it.
 */
package app.group.repository

import app.flow.ChangeSignal
import app.group.mapper.toGroup
import app.group.mapper.toGroupItem
import app.group.mapper.toGroupUser
import app.group.mapper.toInvitation
import app.group.model.Group2 as Group
import app.group.model.id
import app.group.model.GroupItem
import app.group.model.GroupRole
import app.group.model.GroupUser
import app.group.model.InviteStatus
import app.group.model.ItemCursor
import app.mapper.PelbedexMapper
import app.model.request.SurveyAnswerRequestBody as Answer
import app.model.request.ChangeMembersRoleRequest
import app.model.request.CloseSurveyRequest
import app.model.request.CreateGroupRequest
import app.model.request.DeleteGroupRequest
import app.model.request.InvitationActionRequest
import app.model.request.InviteToGroupRequest
import app.model.request.JoinGroupRequest
import app.model.request.LaunchSurveyRequest
import app.model.request.LeaveGroupRequest
import app.model.request.PassSurveyRequest
import app.model.request.RemoveMemberRequest
import app.model.request.UpdateGroupRequestBody
import app.repository.UserRepo
import com.dravilix.genius.data.api.api_service.QuabeRelApiService
import com.dravilix.genius.data.api.api_service.group.GroupApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.api.api_service.group.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import java.io.Closeable
import kotlinx.coroutines.coroutineScope

/**
 * groupApiService serves every group call, quabeRelApiService is used only by findGroupPeople,
 * pelbedexMapper converts its search results, and userRepo supplies the current user id.
 */
class GroupRepo(
    internal val groupApiService: GroupApiService,
    private val quabeRelApiService: QuabeRelApiService,
    private val pelbedexMapper: PelbedexMapper,
    private val userRepo: UserRepo,
) : Closeable {

    /**
     * Page n asks the search for pageSize results starting at offset n * pageSize; for example,
     * page 2 starts at offset 40.
     */
    private val pageSize = 20
    /**
     * One cursor instance is shared by findGroupPeople and fetchUserGroupById. Its items list is
     * changed in place and the same object is emitted again each time.
     */
    internal val groupPage: ItemCursor<GroupUser> = ItemCursor(ArrayList<GroupUser>())

    /**
     * The list keeps insertion order. Sorting is applied only to the copies that sortGroups builds
     * for groupsState.
     */
    internal val userGroups: ArrayList<GroupItem> = ArrayList()
    internal val groupPageState: ChangeSignal<ItemCursor<GroupUser>> = ChangeSignal(0)
    val groupsState: ChangeSignal<ArrayList<GroupItem>> = ChangeSignal(0)
    val selectedGroupState: ChangeSignal<Group> = ChangeSignal(0)
    /**
     * Set from the local list by updateBadgeState and from the server by fetchBadgeState.
     * Whichever runs last decides the value.
     */
    val hasBadgeState: ChangeSignal<Boolean> = ChangeSignal(0)

    /**
     * Items with an invitation or a visible badge go last, ordered by DescendingComparator. Every
     * other item has neither flag, so AscendingComparator returns 0 for each pair, and the stable
     * sort keeps userGroups order. Example: [A plain, B badge only, I1 invited (older), I2 invited
     * (newer)] gives [A, B, I2, I1].
     */
    private fun sortGroups(groups: ArrayList<GroupItem>): ArrayList<GroupItem> {
        val invitedGroups = groups.filter {
            it.groupInvitation != null || it.group.isBadgeVisible
        }.sortedWith(GroupRepo.DescendingComparator)

        val groups = groups.filterNot {
            it.groupInvitation != null || it.group.isBadgeVisible
        }.sortedWith(GroupRepo.AscendingComparator) + invitedGroups

        // A new list is returned, so the emitted value is never userGroups itself.
        return ArrayList(groups)
    }

    /**
     * The inner coroutineScope waits for fetchGroupsAndInvitationsInternal and any children it
     * starts before the cached list is sorted, emitted and used for the badge.
     */
    suspend fun fetchGroupsAndInvitationsFromServer() = coroutineScope {
        coroutineScope { fetchGroupsAndInvitationsInternal() }

        groupsState.emit(sortGroups(userGroups))
        updateBadgeState()
    }

    /**
     * Always asks the server, even when the group is cached, and emits the result as the selected
     * group.
     */
    suspend fun fetchUserGroupById(groupId: String): Group {
        val group = groupApiService.getGroupById(groupId, currentUserId()).getOrThrow().toGroup(currentUserId())

        val index = userGroups.indexOfFirst { item -> item.group.id == groupId }

        // A cached entry is replaced by a group-only item. Its invitation is not carried over.
        if (index >= 0) {
            userGroups[index] = GroupItem(group = group)
        } else {
            // New group - put it at the begin.
            userGroups.add(0, group.toGroupItem())
        }

        groupsState.emit(sortGroups(userGroups))
        selectedGroupState.emit(group)
        updateBadgeState()

        val groupPage = groupPage
        // Rebuilds the current search page against the fresh group. A member entry wins over an
        // invite entry, and a user found in neither gets NONE for role and status. The current
        // user is left out.
        val users = groupPage.items.map { user ->
            val member = group.groupMembers.firstOrNull { member -> member.userId == user.userId }
            val invite = group.invitedGroupUsers.firstOrNull { invite -> invite.userId == user.userId }

            val role: GroupRole
            val inviteStatus: InviteStatus
            when {
                member != null -> {
                    role = member.role
                    inviteStatus = member.inviteStatus
                }
                invite != null -> {
                    role = invite.role
                    inviteStatus = invite.inviteStatus
                }
                else -> {
                    role = GroupRole.NONE
                    inviteStatus = InviteStatus.NONE
                }
            }

            // memberId is filled with the user id, the same as in findGroupPeople.
            val newUser = GroupUser(
                fullName = user.fullName,
                avatar = user.avatar,
                userId = user.userId,
                memberId = user.userId,
                role = role,
                inviteStatus = inviteStatus
            )
            newUser
        }.filterNot { it.userId == userRepo.getUserId() } // remove current user

        // The page is refilled in place and position is set to 0. The new item count is whatever
        // survived the filter.
        groupPage.apply {
            items.clear()
            position = 0
            items.addAll(users)
        }

        this.groupPageState.emit(groupPage)

        return group
    }

    /**
     * Looks only at the cached list and returns null when the id is absent. No network call is
     * made.
     */
    fun findLocalGroup(groupId: String): Group? {
        return userGroups.firstOrNull { it.group.id == groupId }?.group
    }

    /**
     * On a cache miss, fetchUserGroupById also emits selectedGroupState, so the group is emitted
     * twice.
     */
    suspend fun fetchUserGroupFromLocaleIfPossible(groupId: String): Group {
        val group = findLocalGroup(groupId) ?: fetchUserGroupById(groupId)

        selectedGroupState.emit(group)
        return group
    }

    /**
     * Unlike fetchUserGroupById, this keeps the invitation on the item. The item therefore lands
     * in the invitation section of the sorted list.
     */
    suspend fun fetchUserInvitationById(groupId: String) {
        val invitation = groupApiService.getInvitationForGroup(groupId, currentUserId()).getOrThrow().toInvitation(currentUserId())
        val group = invitation.group

        val index = userGroups.indexOfFirst { item -> item.group.id == groupId }

        if (index >= 0) {
            // Keep the user group with the new invitation.
            userGroups[index] = GroupItem(groupInvitation = invitation, group = group)
        } else {
            userGroups.add(0, GroupItem(groupInvitation = invitation, group = group))
        }

        groupsState.emit(sortGroups(userGroups))

        updateBadgeState()
    }

    /**
     * Page 0 starts a new search by clearing the cursor before the request. If that request
     * throws, the page stays empty. Later pages append. The role and status rules match
     * fetchUserGroupById.
     */
    suspend fun findGroupPeople(group: Group, query: String, page: Int) {
        if (page == 0) groupPage.apply {
            items.clear()
            position = 0 // reset position
        }

        val response = quabeRelApiService.findGroupPeople(query, page * pageSize, pageSize).getOrThrow()

        // Missing searchResult or ownerUsers makes the !! throw.
        val users = response.searchResult!!.ownerUsers!!.map { pelbedexMapper.userFromResponse(it) }.map { user ->
            val member = group.groupMembers.firstOrNull { member -> member.userId == user.userId }
            val invite = group.invitedGroupUsers.firstOrNull { invite -> invite.userId == user.userId }

            val role: GroupRole
            val inviteStatus: InviteStatus
            when {
                member != null -> {
                    role = member.role
                    inviteStatus = member.inviteStatus
                }
                invite != null -> {
                    role = invite.role
                    inviteStatus = invite.inviteStatus
                }
                else -> {
                    role = GroupRole.NONE
                    inviteStatus = InviteStatus.NONE
                }
            }

            val newUser = GroupUser(
                fullName = user.fullName,
                avatar = user.avatar,
                userId = user.userId,
                memberId = user.userId,
                role = role,
                inviteStatus = inviteStatus
            )
            newUser
        }.filterNot { it.userId == userRepo.getUserId() } // remove current user


        // Example: total is 45 and page 0 returns 20 owners, one of them the current user. That
        // keeps 19 items and sets position to 45 - 1 = 44. If page 1 returns 20 owners with none
        // removed, position stays 44 and items reaches 39.
        groupPage.apply {
            // position holds the server total less the current users left out so far, so the
            // paging ends once every page is loaded. This throws if total is absent.
            position = (if (page == 0) response.total!! else position) - (response.searchResult!!.ownerUsers!!.size - users.size)
            items.addAll(users)
        }

        groupPageState.emit(groupPage)
    }

    /**
     * Returns without a request when the current user is not a member of the given group. The
     * inviter is identified by the current user's memberId.
     */
    suspend fun inviteToGroup(invitedUserId: String, group: Group) {
        val inviterMemberId = group.groupMembers.firstOrNull {
            it.userId == currentUserId() // me
        }?.memberId ?: return

        val request = InviteToGroupRequest(
            invitedUserId = invitedUserId,
            inviterMemberId = inviterMemberId,
            groupId = group.id,
        )

        val newGroup = groupApiService.inviteToGroup(request).getOrThrow().toGroup(currentUserId())

        val groupIndex = userGroups.indexOfFirst { it.group.id == newGroup.id }
        // The group must already be cached: with index -1 the set call throws. The existing
        // invitation on the item is kept.
        userGroups[groupIndex] = GroupItem(groupInvitation = userGroups[groupIndex].groupInvitation, group = newGroup)

        groupsState.emit(sortGroups(userGroups))

        // userIndex is the invited user's entry from the server reply. It replaces the matching
        // row on the search page, which must contain that user or the set call throws.
        val userIndex = newGroup.invitedGroupUsers.firstOrNull { it.userId == invitedUserId } ?: return
        groupPage.items[groupPage.items.indexOfFirst { user -> user.userId == userIndex.userId }] = userIndex
        groupPageState.emit(groupPage)
    }

    /**
     * usedGroupCode is true exactly when no invitationId is given, so a null id means joining by
     * code. The joined group is appended to the end of the cached list.
     */
    suspend fun joinToGroup(invitationId : String?, groupCode: String): Group {
        val request = JoinGroupRequest(
            invitedUserId = userRepo.getUserId(),
            invitationId = invitationId,
            groupCode = groupCode,
            usedGroupCode = invitationId == null,
        )

        val group = groupApiService.joinToGroup(request).getOrThrow().toGroup(currentUserId())

        userGroups.add(group.toGroupItem())

        groupsState.emit(sortGroups(userGroups))

        updateBadgeState()
        return group
    }

    /**
     * Returns null without a request when the item has no invitation or the inviter has no
     * memberId.
     */
    suspend fun acceptInvitation(item: GroupItem): Group? {
        // Only if user has an invitation.

        val invitation = item.groupInvitation ?: return null
        val inviterMemberId = invitation.inviter?.memberId ?: return null
        val group = groupApiService.acceptInvitation(
            InvitationActionRequest(
                invitedUserId = currentUserId(),
                inviterMemberId = inviterMemberId
            ))
            .getOrThrow().toGroup(currentUserId())

        val index = userGroups.indexOfFirst { it.group.id == group.id }

        // The replacement drops the invitation, so the group leaves the invitation section unless
        // its badge is visible. If the group is not cached, nothing is stored, but it is still
        // emitted as selected.
        if (index >= 0) {
            userGroups[index] = GroupItem(group = group)
        }

        groupsState.emit(sortGroups(userGroups))
        selectedGroupState.emit(group)

        updateBadgeState()

        return group
    }

    /**
     * The returned group replaces the cached one only when present. The selected group and the
     * badge are refreshed either way.
     */
    suspend fun launchSurvey(groupId: String) {
        val group = groupApiService.launchSurvey(
            LaunchSurveyRequest(
                userId = currentUserId(),
                groupId = groupId,
            )
        )
            .getOrThrow().toGroup(currentUserId())

        val groupIndex = userGroups.indexOfFirst { it.group.id == group.id }

        if (groupIndex >= 0) {
            userGroups[groupIndex] = GroupItem(group = group)
        }

        groupsState.emit(sortGroups(userGroups))

        selectedGroupState.emit(group)
        updateBadgeState()
    }

    /**
     * Role codes sent: OWNER becomes 1, MEMBER becomes 2, and any other role becomes -1.
     */
    suspend fun changeMembersRole(groupId: String, memberId: String, role: GroupRole) {
        val request = ChangeMembersRoleRequest(
            ownerUserId = currentUserId(),
            ownerRole = when (role) {
                GroupRole.OWNER -> 1
                GroupRole.MEMBER -> 2
                else -> -1
            },
            groupMemberId = memberId,
        )
        // The reply is a single member, not a whole group, so the cached group is patched locally.
        val member = groupApiService.changeMembersRole(request).getOrThrow().toGroupUser()

        val groupIndex = userGroups.indexOfFirst { it.group.id == groupId }

        if (groupIndex >= 0) {
            val group = userGroups[groupIndex].group
            val members = group.groupMembers.toMutableList()
            // The member must be in the cached group's member list; index -1 makes the set call
            // throw.
            val index = members.indexOfFirst { it.userId == member.userId }
            members[index] = member

            // Group is rebuilt field by field with only groupMembers changed, so every other value
            // comes from the cached copy.
            val newGroup = Group(
                id = group.id,
                groupCode = group.groupCode,
                groupName = group.groupName,
                projectName = group.projectName,
                outcome = group.outcome,
                groupMembers = members,
                invitedGroupUsers = group.invitedGroupUsers,
                isBadgeVisible = group.isBadgeVisible,
                isOwner = group.isOwner,
                surveyPassed = group.surveyPassed,
                canLeave = group.canLeave,
                survey = group.survey,
                myResultHistory = group.myResultHistory,
                groupResultHistory = group.groupResultHistory,
                creationDate = group.creationDate
            )

            // This group-only item drops any invitation the cached entry had.
            userGroups[groupIndex] = GroupItem(group = newGroup)

            groupsState.emit(sortGroups(userGroups))

            selectedGroupState.emit(newGroup)
        }
    }

    /**
     * True when any cached item shows a badge or carries an invitation. An empty list gives false.
     * It reads only local state and makes no network call.
     */
    fun updateBadgeState() {
        val hasGroupBadge = userGroups.any { it.group.isBadgeVisible }

        // If we have at least one invitation, badge is visible.
        val hasInvitationBadge = userGroups.any { it.groupInvitation != null }

        hasBadgeState.emit(hasGroupBadge || hasInvitationBadge)
    }

    /**
     * Loading the group may hit the server and always emits it as selected. Returns without a
     * request when the current user is not a member.
     */
    suspend fun leaveGroup(groupId: String) {
        val group = fetchUserGroupFromLocaleIfPossible(groupId)

        val member = group.groupMembers.firstOrNull { it.userId == currentUserId() } ?: return

        val request = LeaveGroupRequest(
            invitedUserId = currentUserId(),
            groupMemberId = member.memberId,
        )

        val newGroup = groupApiService.leaveGroup(request).getOrThrow().toGroup(currentUserId())
        val index = userGroups.indexOfFirst { it.group.id == newGroup.id }
        // The id in the reply must be cached, otherwise removeAt(-1) throws.
        userGroups.removeAt(index)

        groupsState.emit(sortGroups(userGroups))
        updateBadgeState()
    }

    /**
     * Uses the cached group when present to get the survey id, then stores the server's updated
     * group.
     */
    suspend fun passSurvey(groupId: String, answers: ArrayList<Answer>) {
        val group = fetchUserGroupFromLocaleIfPossible(groupId)
        val surveyId = group.survey?.surveyId ?: return // Group needs to have a survey created.

        val request = PassSurveyRequest(
            userId = currentUserId(),
            groupId = group.id,
            surveyId = surveyId,
            resultAnswers = answers,
        )

        val newGroup = groupApiService.passSurvey(request).getOrThrow().toGroup(currentUserId())
        val index = userGroups.indexOfFirst { it.group.id == newGroup.id }

        if (index >= 0) {
            userGroups[index] = GroupItem(group = newGroup)
        }

        groupsState.emit(sortGroups(userGroups))

        selectedGroupState.emit(newGroup)
        updateBadgeState()
    }

    /**
     * Returns early when the group has no survey or the survey has no id.
     */
    suspend fun closeSurvey(group: Group) {
        val closedSurvey = group.survey ?: return // Group needs to have a survey created.
        val surveyId = closedSurvey.surveyId ?: return
        val groupId = group.id

        val request = CloseSurveyRequest(
            userId = currentUserId(),
            groupId = groupId,
            surveyId = surveyId,
        )

        val newGroup = groupApiService.closeSurvey(request).getOrThrow().toGroup(currentUserId())
        val index = userGroups.indexOfFirst { it.group.id == newGroup.id }

        if (index >= 0) {
            userGroups[index] = GroupItem(group = newGroup)
        }

        groupsState.emit(sortGroups(userGroups))

        selectedGroupState.emit(newGroup)
        updateBadgeState()
    }

    /**
     * The new group is appended to the end of the cached list. The badge is not recomputed here.
     */
    suspend fun createGroup(groupName: String, projectName: String, outcome: String): Group {
        val request = CreateGroupRequest(
            userId = currentUserId(),
            groupName = groupName,
            projectName = projectName,
            outcome = outcome,
        )

        val group = groupApiService.createGroup(request).getOrThrow().toGroup(currentUserId())

        userGroups.add(group.toGroupItem())

        groupsState.emit(sortGroups(userGroups))

        return group
    }

    /**
     * The cached entry is found by the groupId argument, not by the id in the reply. The badge is
     * not recomputed here.
     */
    suspend fun removeMember(groupId: String, memberId: String) {
        val request = RemoveMemberRequest(
            ownerMemberId = currentUserId(),
            removeGroupMemberId = memberId,
        )

        val group = groupApiService.removeMember(request).getOrThrow().toGroup(currentUserId())

        val index = userGroups.indexOfFirst { it.group.id == groupId }

        if (index >= 0) {
            userGroups[index] = GroupItem(group = group)
        }

        groupsState.emit(sortGroups(userGroups))

        selectedGroupState.emit(group)
    }

    /**
     * completeOrThrow only checks that the call succeeded; no group comes back. The item is then
     * removed locally by its group id, which must be cached or removeAt(-1) throws.
     */
    suspend fun declineInvitation(item: GroupItem) {
        val invitation = item.groupInvitation ?: return
        val inviterMemberId = invitation.inviter?.memberId ?: return

        groupApiService.declineInvitation(
            InvitationActionRequest(
                invitedUserId = currentUserId(),
                inviterMemberId = inviterMemberId,
            )
        ).completeOrThrow()

        val index = userGroups.indexOfFirst { it.group.id == item.group.id }
        userGroups.removeAt(index)
        groupsState.emit(sortGroups(userGroups))
        updateBadgeState()
    }

    /**
     * Every cached copy is removed and the result is appended, so the group moves to the end of
     * the list and loses any invitation it had.
     */
    suspend fun updateGroup(
        groupId: String,
        groupName: String,
        projectName: String,
        outcome: String
    ): Group {
        val response = groupApiService.updateGroup(
            UpdateGroupRequestBody(
                groupId = groupId,
                userId = currentUserId(),
                groupName = groupName,
                projectName = projectName,
                outcome = outcome
            )
        ).getOrThrow().toGroup(currentUserId())

        // delete old group
        userGroups.removeAll { it.group.id == groupId }

        // and insert updated group
        userGroups.add(response.toGroupItem())
        groupsState.emit(sortGroups(userGroups))
        selectedGroupState.emit(response)
        updateBadgeState()
        return response
    }

    /**
     * The group must be cached, since removeAt(-1) throws after the server has already deleted it.
     */
    suspend fun deleteGroup(groupId: String) {
        val request = DeleteGroupRequest(
            userId = currentUserId(),
            groupId = groupId,
        )

        groupApiService.deleteGroup(request).completeOrThrow()

        val index = userGroups.indexOfFirst { it.group.id == groupId }
        userGroups.removeAt(index)
        groupsState.emit(sortGroups(userGroups))
        updateBadgeState()
    }

    /**
     * A null item sorts after a non-null one. Among the rest, items with a visible badge sort
     * after those without. In sortGroups this comparator only sees items with neither flag, so
     * there it always returns 0.
     */
    private object AscendingComparator : Comparator<GroupItem> {
        override fun compare(a: GroupItem?, b: GroupItem?): Int {
            // Ignore if the user has invitation - those are handle by the separate list.
            if (a?.groupInvitation != null || b?.groupInvitation != null) {
                return 0
            }

            val badgeA = a?.group?.isBadgeVisible ?: return 1
            val badgeB = b?.group?.isBadgeVisible ?: return -1

            // A > B
            return if (badgeA && !badgeB) {
                1
            } else if (badgeA == badgeB) {
                0
            } else {
                -1
            }
        }
    }

    /**
     * An item without an invitation sorts before one with an invitation. Two invitations are
     * ordered by the creation date of the invited group, later first, because dateB is compared to
     * dateA.
     */
    private object DescendingComparator : Comparator<GroupItem> {
        override fun compare(a: GroupItem?, b: GroupItem?): Int {
            // Ignore if the user has no invitation - those are handle by the separate list.
            if (a?.groupInvitation == null && b?.groupInvitation == null) {
                return 0
            }
            val invitationA = a?.groupInvitation ?: return -1
            val invitationB = b?.groupInvitation ?: return 1

            // We want to show new invitations on top
            val dateA = invitationA.group.creationDate
            val dateB = invitationB.group.creationDate

            return dateB.compareTo(dateA)
        }
    }

    /**
     * A missing flag counts as false. The value holds until the next updateBadgeState call
     * overwrites it.
     */
    suspend fun fetchBadgeState() {
        val badgeResponse = groupApiService.userHasBadge(currentUserId()).getOrThrow()

        hasBadgeState.emit(badgeResponse.badgeVisible ?: false)
    }

    /**
     * Read fresh from userRepo on every call rather than stored, so requests use whatever id
     * userRepo currently holds.
     */
    internal fun currentUserId() = userRepo.getUserId()

    /**
     * Disposes the selected-group, group-list, badge and search-page signals. Any later emit by a
     * method of this class goes to a disposed signal.
     */
    override fun close() {
        selectedGroupState.dispose()
        groupsState.dispose()
        hasBadgeState.dispose()
        groupPageState.dispose()
    }
}
