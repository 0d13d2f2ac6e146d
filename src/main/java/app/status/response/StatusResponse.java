/*
 * Holds the outcome of a status request as Gson fills it from JSON, using the keys named in each
 * SerializedName annotation. The class has no setters and no explicit constructor, so values come
 * only from deserialization. Keys missing from the JSON leave the strings null and success false.
 * equals and hashCode cover the same five fields, so equal responses hash alike.
 */
package app.status.response;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class StatusResponse {

    @SerializedName("developerErrorMsg")
    private String developerErrorMsg;

    @SerializedName("errorType")
    private String errorType;

    @SerializedName("friendlyErrorMsg")
    private String friendlyErrorMsg;

    @SerializedName("updateApplication")
    private String updateApplication;

    @SerializedName("success")
    private boolean success;

    @Override
    public final int hashCode() {
        int successHash = this.success ? 1 : 0;
        // The conditional leaves successHash unchanged, so a true success gives 1 × 31 = 31 and a
        // false one gives 0.
        int result = (successHash != 0 ? 1 : successHash) * 31;
        int friendlyHash = android.support.v4.media.a_2.a(this.friendlyErrorMsg, result, 31);
        String developerErrorMsg = this.developerErrorMsg;
        // Each later string follows the usual multiply-by-31 chain, and a null string adds 0
        // before the next multiply.
        int developerHash = (friendlyHash + (developerErrorMsg == null ? 0 : developerErrorMsg.hashCode())) * 31;
        String updateApplication = this.updateApplication;
        int updateHash = (developerHash + (updateApplication == null ? 0 : updateApplication.hashCode())) * 31;
        String errorType = this.errorType;
        // The last field is added without a further multiply, which ends the chain.
        return updateHash + (errorType != null ? errorType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("StatusResponse(isSuccess=").append(this.success)
                .append(", friendlyErrorMsg=").append(this.friendlyErrorMsg).append(", developerErrorMsg=").append(this.developerErrorMsg)
                .append(", updateApplication=").append(this.updateApplication).append(", errorType="), this.errorType, ')');
    }

    public final String getDeveloperErrorMsg() {
        return this.developerErrorMsg;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final String getFriendlyErrorMsg() {
        return this.friendlyErrorMsg;
    }

    public final String getUpdateApplication() {
        return this.updateApplication;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResponse)) {
            return false;
        }
        StatusResponse statusResponse = (StatusResponse) other;
        // Fields are compared one by one, and the first mismatch returns false at once.
        if (this.success != statusResponse.success) {
            return false;
        }
        if (!i_2.a(this.friendlyErrorMsg, statusResponse.friendlyErrorMsg)) {
            return false;
        }
        if (!i_2.a(this.developerErrorMsg, statusResponse.developerErrorMsg)) {
            return false;
        }
        if (!i_2.a(this.updateApplication, statusResponse.updateApplication)) {
            return false;
        }
        if (!i_2.a(this.errorType, statusResponse.errorType)) {
            return false;
        }
        return true;
    }
}
