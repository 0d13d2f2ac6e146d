/*
 * Drives a password reset in three server steps and keeps each step's input in mutable fields for
 * the later ones. Calls need the order forgetPasswordSendEmail, validatePinCode, resetPassword:
 * each stores its value only after its request succeeds, and later requests read the stored email
 * and pin.
 */
package app.repository

import auth.request.CheckPinCodeRequestBody
import auth.request.ForgotPasswordBody
import auth.request.ResetPasswordBody
import com.dravilix.genius.data.api.api_service.AuthApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow

class LegacyAuthRepo(private val authApiService: AuthApiService) {

    var email: String? = null
    var newPassword: String? = null
    var pinCode: String? = null

    suspend fun forgetPasswordSendEmail(emailArg: String) {
        authApiService.forgetPassword(
            ForgotPasswordBody(emailArg)
        ).completeOrThrow()

        //set the email in the repo
        email = emailArg

    }

    suspend fun resetPassword(newPasswordArg: String) {
        // If earlier steps did not succeed, email and verificationCode go out as null.
        authApiService.resetPassword(
            ResetPasswordBody(
                email = email,
                newPassword = newPasswordArg,
                confirmPassword = newPasswordArg,
                verificationCode = pinCode
            )
        ).completeOrThrow()
        //set the password in the repo
        newPassword = newPasswordArg
    }


    suspend fun validatePinCode(pinCodeArg: String) {
        authApiService.validatePinCode(
            CheckPinCodeRequestBody(
                email.orEmpty(),
                pinCodeArg
            )
        ).completeOrThrow()
        //set the PIN code in the repo
        pinCode = pinCodeArg
    }
}
