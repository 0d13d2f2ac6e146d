/*
 * Retrofit suspend endpoints for pelbedex items, all under pelbedex/. Reads are GETs with query
 * parameters, and writes are POSTs whose typed body the configured converter serializes. Results
 * come back in three shapes: the item with its owner, a list wrapper, or a bare
 * CompletableResponse; each trailing Continuation receives that value.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import data.request.AcquirePelbedexRequestBody;
import data.request.ChangeAccessibilityModeRequestBody;
import data.request.CreatePelbedexRequestBody;
import data.request.DeletePelbedexRequestBody;
import data.request.FavouritePelbedexRequestBody;
import data.request.UpdatePelbedexRequestBody;
import data.request.UpdateVisibilityRequestBody;

import app.remote.model.CascadePelbedexListResponse;
import app.remote.model.PelbedexListResponse;
import app.remote.model.PelbedexWithOwnerResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Create, acquire and update calls return the pelbedex with its owner. Delete and accessibility
 * calls return only a CompletableResponse.
 */
public interface PelbedexApiService {
    /**
     * Acquiring uses the same body type as deleteAcquiredPelbedex, so one request object can drive
     * both calls.
     */
    @POST("pelbedex/AcquirePelbedex")
    Object acquirePelbedex(@Body AcquirePelbedexRequestBody acquirePelbedexRequestBody, Continuation<? super Response<PelbedexWithOwnerResponse>> continuation);

    /**
     * Returns only completion status, unlike updateVisibility, which returns the updated item with
     * its owner.
     */
    @POST("pelbedex/UpdateAccessibilityMode")
    Object changeAccessibilityMode(@Body ChangeAccessibilityModeRequestBody changeAccessibilityModeRequestBody, Continuation<? super CompletableResponse> continuation);

    @POST("pelbedex/AddPelbedex")
    Object createPelbedex(@Body CreatePelbedexRequestBody createPelbedexRequestBody, Continuation<? super Response<PelbedexWithOwnerResponse>> continuation);

    /**
     * This reuses the acquire body type, not DeletePelbedexRequestBody.
     */
    @POST("pelbedex/DeleteAcquiredPelbedex")
    Object deleteAcquiredPelbedex(@Body AcquirePelbedexRequestBody acquirePelbedexRequestBody, Continuation<? super CompletableResponse> continuation);

    @POST("pelbedex/DeletePelbedex")
    Object deletePelbedex(@Body DeletePelbedexRequestBody deletePelbedexRequestBody, Continuation<? super CompletableResponse> continuation);

    /**
     * colorId is an Integer so it can be null, and Retrofit then drops it; for example, u1, u2 and
     * null request GetFoundSolnonia?userId=u1&viewerUserId=u2.
     */
    @GET("pelbedex/GetFoundSolnonia")
    Object getFoundSolnonia(@Query("userId") String userId, @Query("viewerUserId") String viewerUserId, @Query("colorId") Integer colorId, Continuation<? super Response<PelbedexListResponse>> continuation);

    /**
     * Returns the cascade pelbedex list wrapper, not the PelbedexListResponse used for found solnonia.
     */
    @GET("pelbedex/GetUserSolnonia")
    Object getSolnonia(@Query("userId") String userId, Continuation<? super Response<CascadePelbedexListResponse>> continuation);

    /**
     * Favorite, edit and visibility updates each have their own body type but share the
     * item-with-owner result.
     */
    @POST("pelbedex/UpdateFavorite")
    Object updateFavorite(@Body FavouritePelbedexRequestBody favouritePelbedexRequestBody, Continuation<? super Response<PelbedexWithOwnerResponse>> continuation);

    @POST("pelbedex/UpdatePelbedex")
    Object updatePelbedex(@Body UpdatePelbedexRequestBody updatePelbedexRequestBody, Continuation<? super Response<PelbedexWithOwnerResponse>> continuation);

    @POST("pelbedex/UpdateVisibility")
    Object updateVisibility(@Body UpdateVisibilityRequestBody updateVisibilityRequestBody, Continuation<? super Response<PelbedexWithOwnerResponse>> continuation);
}
