/*
 * Checks a PIN on the device and then asks LegacyAuthRepo to validate it. A blank PIN, or one that
 * is not exactly 4 characters long, shows a field error and sends no request. Otherwise loading is
 * shown and validatePinCode is called, and onPinConfirmed follows only if that call returns
 * normally.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.enter_pin

import app.exception.AppException
import enterpin.EnterPinView
import app.request.RequestType
import app.repository.LegacyAuthRepo
import app.validation.FormValidators
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch

class EnterPinPresenter(
    private val legacyAuthRepo: LegacyAuthRepo,
    private val validators: FormValidators,
) : BasePresenter<EnterPinView>(), enterpin.EnterPinPresenter {
    override fun submitPin(query: String) {
        if (validators.nonBlankCheck.isNotBlank(query).not()) {
            view { showPinError(R.string.code_is_empty) }
            return
        }

        // This checks only the length, so "12345" and "123" are rejected but "ab12" passes this
        // step.
        if (query.length != 4) {
            view { showPinError((R.string.pin_code_lenght_must_be)) }
            return
        }

        launch {
            view { showLoading() }

            execute(RequestType.VALIDATE_PIN) {
                legacyAuthRepo.validatePinCode(query)
                // This line is skipped if validatePinCode throws.
                view { onPinConfirmed() }
            }

            view { hideLoading() }
        }
    }

    /**
     * The qualified super call runs BasePresenter's destroy rather than another supertype's
     * version.
     */
    override fun destroy() {
        // Releases the presenter's scope.
        super<BasePresenter<EnterPinView>>.destroy()
    }

    override fun onResult(requestType: RequestType, exception: AppException) {
        // Unlike ResetPasswordPresenter, this shows the message for any request type.
        view { showError(exception.message) }
    }

}
