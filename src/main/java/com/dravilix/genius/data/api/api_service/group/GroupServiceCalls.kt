/*
 * Suspend wrappers for the group service's Java methods, built the same way as the other service
 * calls. Each passes its caller's continuation as the last argument through
 * suspendCoroutineUninterceptedOrReturn and returns whatever the Java method returns. Most of the
 * writes answer with the whole group as Response<Group2>.
 */
package com.dravilix.genius.data.api.api_service.group

import app.model.Badge
import app.model.Group2
import app.model.GroupMember
import app.model.Invitation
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
import com.dravilix.genius.data.model.response.CompletableResponse
import com.dravilix.genius.data.model.response.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The service interfaces are Java, so Kotlin does not see their methods as suspend functions.
 * These suspend extensions give the Kotlin callers the calls they write (service.login(body)):
 * each hands its own continuation to the Retrofit method, which suspends until the response.
 */

suspend fun GroupApiService.userHasBadge(userId: String?): Response<Badge> =
    suspendCoroutineUninterceptedOrReturn { userHasBadge(userId, it) }

/**
 * Gives a list of Group2 for the nullable userId.
 */
suspend fun GroupApiService.getUserGroups(userId: String?): Response<List<Group2>> =
    suspendCoroutineUninterceptedOrReturn { getUserGroups(userId, it) }

/**
 * groupId comes before userId, and both may be null.
 */
suspend fun GroupApiService.getGroupById(groupId: String?, userId: String?): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { getGroupById(groupId, userId, it) }

/**
 * Creation answers with the new Group2.
 */
suspend fun GroupApiService.createGroup(body: CreateGroupRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { createGroup(body, it) }

/**
 * Takes UpdateGroupRequestBody and answers with a Group2.
 */
suspend fun GroupApiService.updateGroup(body: UpdateGroupRequestBody): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { updateGroup(body, it) }

/**
 * Joining answers with a Group2.
 */
suspend fun GroupApiService.joinToGroup(body: JoinGroupRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { joinToGroup(body, it) }

/**
 * Leaving answers with a Group2, not with the empty response that deleteGroup gives.
 */
suspend fun GroupApiService.leaveGroup(body: LeaveGroupRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { leaveGroup(body, it) }

/**
 * Deleting a group answers with CompletableResponse only.
 */
suspend fun GroupApiService.deleteGroup(body: DeleteGroupRequest): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteGroup(body, it) }

/**
 * Gives a list of Invitation for the nullable userId.
 */
suspend fun GroupApiService.getUserInvitations(userId: String?): Response<List<Invitation>> =
    suspendCoroutineUninterceptedOrReturn { getUserInvitations(userId, it) }

/**
 * Gives a single Invitation; groupId is passed first, then userId.
 */
suspend fun GroupApiService.getInvitationForGroup(groupId: String?, userId: String?): Response<Invitation> =
    suspendCoroutineUninterceptedOrReturn { getInvitationForGroup(groupId, userId, it) }

/**
 * Accepting answers with a Group2.
 */
suspend fun GroupApiService.acceptInvitation(body: InvitationActionRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { acceptInvitation(body, it) }

/**
 * Shares InvitationActionRequest with acceptInvitation but answers with no payload.
 */
suspend fun GroupApiService.declineInvitation(body: InvitationActionRequest): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { declineInvitation(body, it) }

/**
 * Removing a member answers with a Group2.
 */
suspend fun GroupApiService.removeMember(body: RemoveMemberRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { removeMember(body, it) }

/**
 * This is the only group write that answers with a GroupMember instead of a Group2.
 */
suspend fun GroupApiService.changeMembersRole(body: ChangeMembersRoleRequest): Response<GroupMember> =
    suspendCoroutineUninterceptedOrReturn { changeMembersRole(body, it) }

/**
 * Inviting answers with a Group2.
 */
suspend fun GroupApiService.inviteToGroup(body: InviteToGroupRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { inviteToGroup(body, it) }

/**
 * Launching a survey answers with a Group2.
 */
suspend fun GroupApiService.launchSurvey(body: LaunchSurveyRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { launchSurvey(body, it) }

/**
 * Passing a survey answers with a Group2.
 */
suspend fun GroupApiService.passSurvey(body: PassSurveyRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { passSurvey(body, it) }

/**
 * Closing a survey answers with a Group2, like the other survey calls.
 */
suspend fun GroupApiService.closeSurvey(body: CloseSurveyRequest): Response<Group2> =
    suspendCoroutineUninterceptedOrReturn { closeSurvey(body, it) }
