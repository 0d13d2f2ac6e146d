/*
 * Retrofit suspend endpoints for outcomes and the actions under them. Outcome calls live under
 * outcome/ and return OutcomeResponse, and action calls live under action/ and return
 * OutcomeActionResponse. Both delete calls return only a CompletableResponse, and the one read
 * lists a user's outcomes by a userId query.
 */
package com.dravilix.genius.data.api.api_service;

import action.request.ActionRequestBody;
import action.request.CreateActionRequestBody;
import action.request.CreateOutcomeActionRequestBody;
import action.request.UpdateActionStatusRequestBody;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import outcome.model.OutcomeActionResponse;
import outcome.model.OutcomeResponse;

import app.outcome.request.CompleteOutcomeRequestBody;
import app.outcome.request.CreateOutcomeRequestBody;
import app.outcome.request.DeleteOutcomeRequestBody;
import app.outcome.request.UpdateOutcomeRequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OutcomeApiService {
    /**
     * Completing an action sends an UpdateActionStatusRequestBody rather than a body type of its
     * own.
     */
    @POST("action/CompleteAction")
    Object completeAction(@Body UpdateActionStatusRequestBody updateActionStatusRequestBody, Continuation<? super Response<OutcomeActionResponse>> continuation);

    @POST("outcome/CompleteOutcome")
    Object completeOutcome(@Body CompleteOutcomeRequestBody completeOutcomeRequestBody, Continuation<? super Response<OutcomeResponse>> continuation);

    /**
     * Creating an action uses CreateOutcomeActionRequestBody, while updating one reuses
     * CreateActionRequestBody.
     */
    @POST("action/AddAction")
    Object createAction(@Body CreateOutcomeActionRequestBody createOutcomeActionRequestBody, Continuation<? super Response<OutcomeActionResponse>> continuation);

    @POST("outcome/AddOutcome")
    Object createOutcome(@Body CreateOutcomeRequestBody createOutcomeRequestBody, Continuation<? super Response<OutcomeResponse>> continuation);

    /**
     * Deleting an action takes the generic ActionRequestBody.
     */
    @POST("action/DeleteAction")
    Object deleteAction(@Body ActionRequestBody actionRequestBody, Continuation<? super CompletableResponse> continuation);

    @POST("outcome/DeleteOutcome")
    Object deleteOutcome(@Body DeleteOutcomeRequestBody deleteOutcomeRequestBody, Continuation<? super CompletableResponse> continuation);

    /**
     * Returns a list of outcomes; a null userId leaves the query off entirely.
     */
    @GET("outcome/GetUserOutcomes")
    Object getOutcomes(@Query("userId") String userId, Continuation<? super Response<List<OutcomeResponse>>> continuation);

    @POST("action/UpdateAction")
    Object updateAction(@Body CreateActionRequestBody createActionRequestBody, Continuation<? super Response<OutcomeActionResponse>> continuation);

    @POST("outcome/UpdateOutcome")
    Object updateOutcome(@Body UpdateOutcomeRequestBody updateOutcomeRequestBody, Continuation<? super Response<OutcomeResponse>> continuation);
}
