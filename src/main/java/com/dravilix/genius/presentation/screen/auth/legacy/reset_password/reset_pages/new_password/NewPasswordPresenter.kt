/*
 * Validates a new password pair on the reset-password screen and, if it passes, asks
 * LegacyAuthRepo to reset the password inside a coroutine. The checks run in a fixed order (match,
 * non-blank, then length and character mix), and the first failure sends one view callback and
 * stops. Errors that reach onRequestError are shown as the exception's message.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.new_password

import app.exception.AppException
import app.repository.LegacyAuthRepo
import app.request.RequestType
import app.validation.FormValidators
import newpassword.NewPasswordPresenter2
import newpassword.NewPasswordView
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class NewPasswordPresenter(
        private val legacyAuthRepo: LegacyAuthRepo,
        private val validators: FormValidators
) : BasePresenter<NewPasswordView>(), NewPasswordPresenter2 {

    override fun resetPassword(
        password:String,
        confirmPassword:String) {
        // The mismatch check comes first, so two different inputs report a mismatch even when one
        // of them is blank.
        if (password != confirmPassword) {
            onView({ showPasswordMismatch() })
            return
        }
        if (!validators.nonBlankCheck.isNotBlank(password)) {
            onView({ showPasswordEmpty() })
            return
        }
        val sPattern : Pattern? = Pattern.compile(".*[A-Z].*") //checks if password has at least 1 upper / capital letter
        val sPattern2 = Pattern.compile(".*[a-z].*") //checks if password has at least 1 lower / small letter
        val sPattern3 = Pattern.compile(".{8,255}") //checks if password has 8 to 255 characters
        val sPattern4 = Pattern.compile(".*\\d.*") //checks if the password has at least one digit
        val isPwdCharLength :Boolean
        val isPwdCompoundPattern: Boolean
        // matches() needs the whole string to fit, and '.' skips line terminators. For example,
        // "Abcdefg1" (8 characters, upper, lower, digit) passes, while "abcdefg1" fails the
        // upper-case test.
        isPwdCharLength =  sPattern3.matcher(password).matches()
        isPwdCompoundPattern =  (sPattern?.matcher(password)?.matches()!!
                                && sPattern2.matcher(password).matches()
                                && sPattern4.matcher(password).matches())
        // A failed length check and a failed character-mix check both get the same
        // onPasswordChanged callback.
        if (!isPwdCompoundPattern || !isPwdCharLength) {
            onView({ onPasswordChanged() })
            return
        }
        launch {
            onView({ showKeyboard() })
            // hideKeyboard runs inside the request block after resetPassword returns. navigateBack
            // follows once executeRequest returns.
            executeRequest(RequestType.RESET_PASSWORD) {
                legacyAuthRepo.resetPassword(password)
                onView({ hideKeyboard() })
            }
            onView({ navigateBack() })
        }
    }

    override fun onRequestError(
            requestType: RequestType,
            exception: AppException
    ) {
        onView({ showMessage(exception.message) })
    }
}
