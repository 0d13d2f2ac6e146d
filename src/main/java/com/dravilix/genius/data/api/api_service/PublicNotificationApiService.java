/*
 * A single Retrofit suspend POST to Account/LogOut that sends a notification unregister body and
 * receives only completion status.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;

import kotlin.coroutines.Continuation;

import app.notification.body.NotificationUnRegisterRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublicNotificationApiService {
    @POST("Account/LogOut")
    Object logOut(@Body NotificationUnRegisterRequestBody notificationUnRegisterRequestBody, Continuation<? super CompletableResponse> continuation);
}
