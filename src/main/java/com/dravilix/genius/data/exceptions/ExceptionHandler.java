/*
 * Turns request failures into a log line and a user-facing message, and reports unexpected ones to
 * Firebase Crashlytics. handleException first classifies the throwable for the log line. It then
 * picks the message in a second chain. Known connection, timeout and JSON errors get fixed text,
 * and server errors get their own text. An UndeclaredThrowableException is unwrapped and handled
 * again. Everything else is recorded to Crashlytics before a generic message is returned.
 */
package com.dravilix.genius.data.exceptions;

import androidx.annotation.Keep;

import app.request.RequestType;

import java.lang.reflect.UndeclaredThrowableException;
import java.net.SocketTimeoutException;

import firebase.FirebaseApp;

import logging.Logger;

import retrofit2.HttpException;

import crashlytics.FirebaseCrashlytics;

public final class ExceptionHandler {
    /**
     * Reporting never passes a failure back to the caller. Any throwable, including a missing
     * Crashlytics component, is printed and swallowed. A null input is replaced with a placeholder
     * RuntimeException.
     */
    public static void recordException(Throwable e) {
        try {
            FirebaseApp app = FirebaseApp.getInstance();
            app.a();
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) app.d.a(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.recordException(e == null ? new RuntimeException("The Exception was null") : e);
        } catch (Throwable failure) {
            failure.printStackTrace();
        }
    }

    @Keep
    public final String handleException(RequestType blockKey, Throwable e) {
        boolean isApiException = e instanceof ApiException;
        String type;
        if (isApiException) {
            type = "Api";
        } else if (e instanceof ApiJsonDataException) {
            type = "Json structure";
        } else if (e instanceof SocketTimeoutException) {
            type = "Time out";
        } else if (e instanceof HttpException) {
            type = "Http Exception " + ((HttpException) e).code();
        } else if (e instanceof NoConnectionException) {
            type = "No internet";
        } else if (e instanceof VersionExpiredException) {
            type = "Version";
        } else {
            // A null e lands here and is logged as Global null. It later falls to the generic
            // branch, which records the placeholder and returns Something went wrong.
            type = "Global " + e;
        }

        Logger.Companion logger = Logger.Companion;
        logger.log(type + " error for type " + blockKey + ". Message - " + (e != null ? e.getMessage() : null));

        String message;
        if (isApiException) {
            message = ((ApiException) e).message;
        } else if (e instanceof ApiJsonDataException) {
            message = "Wrong json structure from server guys -__-";
        } else if (e instanceof NoConnectionException) {
            message = "The Internet connection appears to be offline";
        } else if (e instanceof UndeclaredThrowableException) {
            // Handle the wrapped cause instead of the wrapper
            message = handleException(blockKey, ((UndeclaredThrowableException) e).getCause());
        } else if (e instanceof SocketTimeoutException) {
            message = "Oops! Your request timed out due to network related issues. Please make sure you are connected and retry.";
        } else {
            boolean isHttpException = e instanceof HttpException;
            recordException(e);
            if (isHttpException) {
                int code = ((HttpException) e).code();
                message = (400 <= code && code < 600)
                        ? "Oops! We\u2019ve encountered a problem. Please try again later."
                        : "Something went wrong.";
            } else {
                message = "Something went wrong";
            }
        }
        return message;
    }
}
