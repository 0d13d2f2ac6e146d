/*
 * Loads the current user's groups and pending invitations in parallel, maps each to a model, and
 * replaces userGroups with one combined list of GroupItem entries. Both requests run in one
 * coroutineScope, so if either getOrThrow throws, the other request is cancelled, the error
 * propagates, and userGroups is left unchanged.
 */
package app.group.repository

import app.group.mapper.toGroup
import app.group.mapper.toInvitation
import app.group.model.GroupItem
import com.dravilix.genius.data.api.api_service.group.*
import com.dravilix.genius.data.model.response.getOrThrow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun GroupRepo.fetchGroupsAndInvitationsInternal(): Boolean = coroutineScope {
    val groups = async { groupApiService.getUserGroups(currentUserId()).getOrThrow() }
    val invitations = async { groupApiService.getUserInvitations(currentUserId()).getOrThrow() }

    val groupList = groups.await().map { it.toGroup(currentUserId = currentUserId()) }
    val invitationList = invitations.await().map { it.toInvitation(currentUserId = currentUserId()) }

    val userGroupItems = ArrayList<GroupItem>()

    // Invitations come first, followed by the groups the user already belongs to
    userGroupItems += invitationList.map { invitation ->
        GroupItem(groupInvitation = invitation, group = invitation.group)
    }

    userGroupItems += groupList.map { group ->
        GroupItem(groupInvitation = null, group = group)
    }

    // Clearing only after both awaits have returned means the old list is never emptied on
    // failure. The Boolean result is whatever addAll returns.
    userGroups.clear()
    userGroups.addAll(userGroupItems)
}
