/*
 * Two Retrofit suspend GETs that return a LegendWrapperResponse for one user and file name: one
 * fetches the legend, the other its other separators. Both send userId and filename as query
 * parameters.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import model.legend.LegendWrapperResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LegendApiService {
    @GET("Cascade/GetLegend")
    Object getLegend(@Query("userId") String userId, @Query("filename") String filename, Continuation<? super Response<LegendWrapperResponse>> continuation);

    @GET("Cascade/GetLegendOtherSeparators")
    Object getLegendOtherSeparators(@Query("userId") String userId, @Query("filename") String filename, Continuation<? super Response<LegendWrapperResponse>> continuation);
}
