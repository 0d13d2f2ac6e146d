/*
 * Holds the status block of an API reply, read by Gson from either a "status" or a "Status" key,
 * so that completeOrThrow can check it; the no-argument constructor leaves the status null until
 * Gson or setStatusResponse fills it.
 */
package com.dravilix.genius.data.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.status.response.StatusResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public class CompletableResponse {

        @SerializedName(alternate = "Status", value = "status")
        private StatusResponse statusResponse;

        public CompletableResponse(StatusResponse statusResponse) {
            this.statusResponse = statusResponse;
        }

        /**
         * Bit 0 of mask set means the status argument is ignored and null is stored; for example,
         * mask 1 with any status gives null.
         */
        public CompletableResponse(StatusResponse statusResponse, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : statusResponse);
        }

        public final StatusResponse getStatusResponse() {
            return this.statusResponse;
        }

        public final void setStatusResponse(StatusResponse statusResponse) {
            this.statusResponse = statusResponse;
        }

        public CompletableResponse() {
            this(null, 1, null);
        }

}
