/*
 * Retrofit suspend endpoints for login, token refresh and the forgotten-password flow, all of them
 * POSTs under Account/ with a request body. Login and refresh both yield a LoginResponse;
 * resetPassword and validatePinCode yield only a CompletableResponse.
 */
package com.dravilix.genius.data.api.api_service;

import auth.request.CheckPinCodeRequestBody;
import auth.request.ForgotPasswordBody;
import auth.request.LoginBody;
import auth.request.RefreshTokenBody;
import auth.request.ResetPasswordBody;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import app.model.login.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApiService {
    /**
     * The payload type is Object, so the caller gets whatever untyped value the converter
     * produces.
     */
    @POST("Account/ForgetPassword")
    Object forgetPassword(@Body ForgotPasswordBody forgotPasswordBody, Continuation<? super Response<Object>> continuation);

    @POST("Account/Login")
    Object login(@Body LoginBody loginBody, Continuation<? super Response<LoginResponse>> continuation);

    @POST("Account/RefreshAccessToken")
    Object refreshToken(@Body RefreshTokenBody refreshTokenBody, Continuation<? super Response<LoginResponse>> continuation);

    @POST("Account/ChangeForgottenPassword")
    Object resetPassword(@Body ResetPasswordBody resetPasswordBody, Continuation<? super CompletableResponse> continuation);

    /**
     * Only success or failure comes back, with no data about the pin.
     */
    @POST("Account/CheckChangePasswordPin")
    Object validatePinCode(@Body CheckPinCodeRequestBody checkPinCodeRequestBody, Continuation<? super CompletableResponse> continuation);
}
