/*
 * Declares the Retrofit endpoints under the user/ path for reading and updating the signed-in
 * user's account settings and profile. Each method takes a Kotlin coroutine Continuation and
 * returns Object, which is the shape of a suspend function, so callers await it from a coroutine.
 * Reads resolve to a Response holding AppSettings or a UserProfile. Privacy and picture deletion
 * resolve to a CompletableResponse, which carries no payload type.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import settings.model.AppSettings;
import profile.UserProfile;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.profile.request.UserIdRequest;
import app.profile.request.UserProfileRequest;
import app.profile.request.UserVisibilityRequest;

public interface UserProfileApiService {

    @GET("user/GetClientInfoByLoginEmail")
    Object getUserInfoByEmail(@Query("email") String email,
            Continuation<? super Response<AppSettings>> continuation);

    @GET("user/GetUserInfoByToken")
    Object getCurrentUserInfo(Continuation<? super Response<AppSettings>> continuation);

    @GET("user/GetUserProfile")
    Object getUserProfile(@Query("userId") String userId,
            Continuation<? super Response<UserProfile>> continuation);

    @POST("user/UpdateUserProfile")
    Object updateUserProfile(@Body UserProfileRequest body,
            Continuation<? super Response<UserProfile>> continuation);

    /**
     * Sends three parts in one multipart POST. The two file parts keep whatever names and headers
     * were built into each MultipartBody.Part. The userId part is named here, so its RequestBody
     * should hold only the raw id.
     */
    @Multipart
    @POST("user/UpdateUserPicture")
    Object updateProfilePicture(@Part MultipartBody.Part imageFile, @Part MultipartBody.Part thumbnail,
            @Part("userId") RequestBody userId,
            Continuation<? super Response<UserProfile>> continuation);

    @POST("user/UpdatePrivacy")
    Object updatePrivacy(@Body UserVisibilityRequest body,
            Continuation<? super CompletableResponse> continuation);

    @POST("user/DeleteUserPicture")
    Object deleteProfilePicture(@Body UserIdRequest body,
            Continuation<? super CompletableResponse> continuation);

}
