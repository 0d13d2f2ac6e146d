/*
 * Retrofit suspend search endpoints that page their results with skip and take query values. Each
 * returns a SearchResponse wrapper around either owner users or cascade pelbedex lists.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import app.remote.model.CascadePelbedexListResponse;
import app.remote.model.OwnerUsersResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import search.SearchResponse;

public interface QuabeRelApiService {
    /**
     * Example: skip 20 and take 10 ask for matches 21 to 30.
     */
    @GET("User/SearchGeniusUser")
    Object findGroupPeople(@Query("searchText") String searchText, @Query("skip") int skip, @Query("take") int take, Continuation<? super Response<SearchResponse<OwnerUsersResponse>>> continuation);

    /**
     * A null colorId is dropped from the query string, while userId, skip and take are always
     * sent.
     */
    @GET("pelbedex/SearchByPelbedex")
    Object searchByPelbedex(@Query("searchText") String searchText, @Query("userId") String userId, @Query("skip") int skip, @Query("take") int take, @Query("colorId") Integer colorId, Continuation<? super Response<SearchResponse<CascadePelbedexListResponse>>> continuation);

    /**
     * Unlike findGroupPeople, this search also sends the caller's userId.
     */
    @GET("User/SearchByPerson")
    Object searchByUser(@Query("searchText") String searchText, @Query("userId") String userId, @Query("skip") int skip, @Query("take") int take, Continuation<? super Response<SearchResponse<OwnerUsersResponse>>> continuation);
}
