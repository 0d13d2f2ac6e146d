/*
 * Retrofit interface that sends a form-encoded POST to the relative path connect/token, with the
 * refresh token, grant type and client credentials as fields.
 */
package com.dravilix.genius.data.api.api_service;

import app.shared.core.data.remote.token.model.TokenRefreshResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {
    /**
     * The trailing Continuation parameter and Object return are how a Kotlin suspend function
     * looks from Java; Retrofit resumes the continuation with the TokenRefreshResult.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Object refreshToken(@Field("refresh_token") String refreshToken,
                        @Field("grant_type") String grantType,
                        @Field("client_id") String clientId,
                        @Field("client_secret") String clientSecret,
                        Continuation<? super TokenRefreshResult> continuation);
}
