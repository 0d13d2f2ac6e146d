/*
 * A single Retrofit suspend call that sends global notification settings, using the timezone
 * update body type, and receives only completion status.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.pelbedex.request.UpdateTimezoneRequestBody;

public interface GlobalSettingsApiService {
    @POST("Notification/UpdateGlobalSettings")
    Object updateGlobalSettings(@Body UpdateTimezoneRequestBody updateTimezoneRequestBody, Continuation<? super CompletableResponse> continuation);
}
