/*
 * Retrofit suspend POSTs for push notifications: one registers the device token and one updates
 * notification settings, and each returns only completion status. Logging out, whose body is
 * NotificationUnRegisterRequestBody, is declared separately in PublicNotificationApiService.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;

import kotlin.coroutines.Continuation;

import app.notification.body.NotificationRegisterRequestBody;
import app.notification.body.NotificationSettingsRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationApiService {
    @POST("notification/RegisterNotificationToken")
    Object registerNotificationToken(@Body NotificationRegisterRequestBody notificationRegisterRequestBody, Continuation<? super CompletableResponse> continuation);

    @POST("notification/UpdateNotificationSettings")
    Object updateNotifications(@Body NotificationSettingsRequestBody notificationSettingsRequestBody, Continuation<? super CompletableResponse> continuation);
}
