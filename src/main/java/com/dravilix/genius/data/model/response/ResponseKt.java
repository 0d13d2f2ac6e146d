/*
 * Turns a parsed API reply into either a value or an exception. completeOrThrow checks only the
 * status of a CompletableResponse, while getOrThrow also returns the result of a Response. Both
 * treat a null status as malformed data. On a failed status, both throw VersionExpiredException
 * when the update-application field is non-null and StringsKt.M0 returns false for it, and
 * ApiException otherwise. Every throwable, checked or not, leaves through sneakyThrow, so callers
 * need no throws clause.
 */
package com.dravilix.genius.data.model.response;

import kotlin.ResultKt;

import androidx.annotation.Keep;

import com.dravilix.genius.data.exceptions.ApiException;
import com.dravilix.genius.data.exceptions.ApiJsonDataException;
import com.dravilix.genius.data.exceptions.VersionExpiredException;

import lh.Result;

import app.status.response.StatusResponse;

import ei.StringsKt;

import xh.Intrinsics;

public final class ResponseKt {
    @Keep
    public static final void completeOrThrow(CompletableResponse completableResponse) {
        try {
            Intrinsics.f("<this>", completableResponse);
            StatusResponse statusResponse = completableResponse.getStatusResponse();
            if (statusResponse == null) {
                // A missing status is treated as a malformed payload rather than as success.
                throw new ApiJsonDataException("Status expected not to be null");
            }
            if (!statusResponse.isSuccess()) {
                String updateApplication = statusResponse.getUpdateApplication();
                // With no usable update field the failure is a plain ApiException, and here its
                // code is always -1, unlike getOrThrow, which parses the error type.
                if (updateApplication == null || StringsKt.M0(updateApplication)) {
                    String friendlyErrorMsg = statusResponse.getFriendlyErrorMsg();
                    String developerErrorMsg = statusResponse.getDeveloperErrorMsg();
                    // A null developer message becomes the empty string, as in every throw in this
                    // file.
                    throw new ApiException(friendlyErrorMsg, -1, developerErrorMsg != null ? developerErrorMsg : "");
                }
                String friendlyErrorMsg2 = statusResponse.getFriendlyErrorMsg();
                String developerErrorMsg2 = statusResponse.getDeveloperErrorMsg();
                // Reached only when the update field is non-null and StringsKt.M0 returns false
                // for it.
                throw new VersionExpiredException(friendlyErrorMsg2, developerErrorMsg2 != null ? developerErrorMsg2 : "");
            }
        } catch (Throwable throwable) {
            // The same throwable is rethrown unchanged; the return value is never used because
            // sneakyThrow always throws.
            throw sneakyThrow(throwable);
        }
    }

    @Keep
    public static final <T> T getOrThrow(Response<T> response) {
        try {
            Intrinsics.f("<this>", response);
            StatusResponse statusResponse = response.getStatusResponse();
            if (statusResponse == null) {
                throw new ApiJsonDataException("Status expected not to be null");
            }
            // On success the result must also be present; a success with a null result counts as
            // malformed data, not as a value.
            if (statusResponse.isSuccess()) {
                T result = response.getResult();
                if (result == null) {
                    throw new ApiJsonDataException("Result expected not to be null");
                }
                return result;
            }


            String updateApplication = statusResponse.getUpdateApplication();
            if (updateApplication == null || StringsKt.M0(updateApplication)) {
                // Falls back to -1 when the error type is missing or not a number.
                Object errorCode;
                try {
                    String errorType = statusResponse.getErrorType();
                    // For example, errorType "42" gives 42 and null gives -1, while "abc" makes
                    // parseInt throw, and that failure is stored in errorCode instead.
                    errorCode = errorType != null ? Integer.parseInt(errorType) : -1;
                } catch (Throwable e) {
                    errorCode = ResultKt.createFailure(e);
                }
                int errorTypeCode = ((Number) (Result.a(errorCode) != null ? Integer.valueOf(-1) : errorCode)).intValue();
                String friendlyErrorMsg = statusResponse.getFriendlyErrorMsg();
                String developerErrorMsg = statusResponse.getDeveloperErrorMsg();
                throw new ApiException(friendlyErrorMsg, errorTypeCode, developerErrorMsg != null ? developerErrorMsg : "");
            }

            String friendlyErrorMsg2 = statusResponse.getFriendlyErrorMsg();
            String developerErrorMsg2 = statusResponse.getDeveloperErrorMsg();
            throw new VersionExpiredException(friendlyErrorMsg2, developerErrorMsg2 != null ? developerErrorMsg2 : "");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets the exceptions pass without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown with its own
        // type and stack trace; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
