/*
 * A single Retrofit suspend GET that fetches a user's cascades as a list, with userId sent as a
 * query parameter.
 */
package com.dravilix.genius.data.api.api_service;

import app.model3.CascadeResponse;

import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CascadeApiService {
    @GET("cascade/GetUserCascades")
    Object getCascades(@Query("userId") String userId, Continuation<? super Response<List<CascadeResponse>>> continuation);
}
