/*
 * Declares the Retrofit endpoints for groups, invitations, member roles and surveys, split over
 * the GeniusMeterGroups and GeniusMeterSurvey paths. Reads use GET with query strings, and each
 * change uses POST with a request object as the body. Every method is a Kotlin suspend function
 * seen from Java: it takes a Continuation and returns Object. Most POSTs resolve to a Group2.
 * Delete and decline resolve only to a CompletableResponse, and ChangeMembersRole returns just a
 * GroupMember.
 */
package com.dravilix.genius.data.api.api_service.group;

import app.model.Badge;
import app.model.Group2;
import app.model.GroupMember;
import app.model.Invitation;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import java.util.List;

import app.model.request.ChangeMembersRoleRequest;
import app.model.request.CreateGroupRequest;
import app.model.request.DeleteGroupRequest;
import app.model.request.InvitationActionRequest;
import app.model.request.InviteToGroupRequest;
import app.model.request.JoinGroupRequest;
import app.model.request.LaunchSurveyRequest;
import app.model.request.LeaveGroupRequest;
import app.model.request.PassSurveyRequest;
import app.model.request.RemoveMemberRequest;
import app.model.request.CloseSurveyRequest;
import app.model.request.UpdateGroupRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Group Endpoints
 */
public interface GroupApiService {

    /**
     * The query key is spelled userID here and in the other user lookups, but userId in
     * getInvitationForGroup. Retrofit sends keys exactly as written, so renaming either one
     * changes the request.
     */
    @GET("GeniusMeterGroups/UserHasBadge")
    Object userHasBadge(@Query("userID") String userId,
            Continuation<? super Response<Badge>> continuation);

    @GET("GeniusMeterGroups/GetGroups")
    Object getUserGroups(@Query("userID") String userId,
            Continuation<? super Response<List<Group2>>> continuation);

    /**
     * Needs both ids as query values. Retrofit leaves out a query parameter whose value is null,
     * so a null userId sends the request without it.
     */
    @GET("GeniusMeterGroups/GetGroup")
    Object getGroupById(@Query("groupId") String groupId, @Query("userID") String userId,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterGroups/CreateGroup")
    Object createGroup(@Body CreateGroupRequest body,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterGroups/UpdateGroup")
    Object updateGroup(@Body UpdateGroupRequestBody body,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterGroups/JoinToGroup")
    Object joinToGroup(@Body JoinGroupRequest body,
            Continuation<? super Response<Group2>> continuation);

    /**
     * Leaving resolves to a Group2, unlike deleteGroup below, which returns no group.
     */
    @POST("GeniusMeterGroups/LeaveGroup")
    Object leaveGroup(@Body LeaveGroupRequest body,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterGroups/DeleteGroup")
    Object deleteGroup(@Body DeleteGroupRequest body,
            Continuation<? super CompletableResponse> continuation);

    @GET("GeniusMeterGroups/GetUserInvitations")
    Object getUserInvitations(@Query("userID") String userId,
            Continuation<? super Response<List<Invitation>>> continuation);

    @GET("GeniusMeterGroups/GetUserInvitationForGroup")
    Object getInvitationForGroup(@Query("groupId") String groupId, @Query("userId") String userId,
            Continuation<? super Response<Invitation>> continuation);

    @POST("GeniusMeterGroups/AcceptInvitation")
    Object acceptInvitation(@Body InvitationActionRequest body,
            Continuation<? super Response<Group2>> continuation);

    /**
     * Takes the same InvitationActionRequest type as acceptInvitation, but resolves to no group,
     * while accepting returns a Group2.
     */
    @POST("GeniusMeterGroups/DeclineInvitation")
    Object declineInvitation(@Body InvitationActionRequest body,
            Continuation<? super CompletableResponse> continuation);

    @POST("GeniusMeterGroups/RemoveMember")
    Object removeMember(@Body RemoveMemberRequest body,
            Continuation<? super Response<Group2>> continuation);

    /**
     * Resolves to only the changed GroupMember, so a Group2 the caller already holds is not
     * refreshed by this call.
     */
    @POST("GeniusMeterGroups/ChangeMembersRole")
    Object changeMembersRole(@Body ChangeMembersRoleRequest body,
            Continuation<? super Response<GroupMember>> continuation);

    @POST("GeniusMeterGroups/InviteToGroup")
    Object inviteToGroup(@Body InviteToGroupRequest body,
            Continuation<? super Response<Group2>> continuation);

    /**
     * The three survey calls use the GeniusMeterSurvey path but still resolve to a Group2, like
     * the group mutations.
     */
    @POST("GeniusMeterSurvey/LaunchSurvey")
    Object launchSurvey(@Body LaunchSurveyRequest body,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterSurvey/PassSurvey")
    Object passSurvey(@Body PassSurveyRequest body,
            Continuation<? super Response<Group2>> continuation);

    @POST("GeniusMeterSurvey/CloseSurvey")
    Object closeSurvey(@Body CloseSurveyRequest body,
            Continuation<? super Response<Group2>> continuation);
}
