package auth.request

import com.google.gson.annotations.SerializedName

/**
 * Body of Account/ChangeForgottenPassword: the e-mail, the PIN sent to it and the new password
 * (given twice).
 */
data class ResetPasswordBody(
    @SerializedName("email") val email: String?,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("verificationCode") val verificationCode: String?
)
