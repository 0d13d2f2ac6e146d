/*
 * Retrofit definitions for the accomplishment endpoints. Each method is a Kotlin suspend function
 * seen from Java: the trailing Continuation receives the result, and the Object returned is either
 * that result or the coroutine suspension marker. Writes are POSTs whose body object is serialized
 * by the configured converter, and the one read is a GET keyed by a userId query.
 */
package com.dravilix.genius.data.api.api_service;

import accomplishment.request.CreateAccomplishmentRequestBody;
import accomplishment.request.DeleteAccomplishmentRequestBody;
import accomplishment.request.FavouriteAccomplishmentRequestBody;
import accomplishment.request.UpdateAccomplishmentRequestBody;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.pelbedex.model2.PelbedexData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccomplishmentApiService {
    @POST("Accomplishment/AddAccomplishment")
    Object createAccomplishment(@Body CreateAccomplishmentRequestBody createAccomplishmentRequestBody, Continuation<? super Response<PelbedexData>> continuation);

    /**
     * Delete returns only a CompletableResponse, while create, update and favorite return the
     * changed PelbedexData.
     */
    @POST("Accomplishment/DeleteAccomplishment")
    Object deleteAccomplishment(@Body DeleteAccomplishmentRequestBody deleteAccomplishmentRequestBody, Continuation<? super CompletableResponse> continuation);

    /**
     * Example: userId u1 requests Accomplishment/GetUserAccomplishments?userId=u1, resolved
     * against the Retrofit base URL.
     */
    @GET("Accomplishment/GetUserAccomplishments")
    Object getAccomplishments(@Query("userId") String userId, Continuation<? super Response<List<PelbedexData>>> continuation);

    @POST("Accomplishment/UpdateAccomplishment")
    Object updateAccomplishment(@Body UpdateAccomplishmentRequestBody updateAccomplishmentRequestBody, Continuation<? super Response<PelbedexData>> continuation);

    @POST("Accomplishment/UpdateFavorite")
    Object updateAccomplishmentFavorite(@Body FavouriteAccomplishmentRequestBody favouriteAccomplishmentRequestBody, Continuation<? super Response<PelbedexData>> continuation);
}
