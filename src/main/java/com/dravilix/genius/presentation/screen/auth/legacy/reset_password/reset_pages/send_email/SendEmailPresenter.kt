/*
 * Validates an email address entered on the reset-password screen and, if it is valid, asks
 * LegacyAuthRepo to send the forgotten-password email inside a coroutine, with loading indicators
 * around the request. Validation failures go to showTitle, and request failures passed to
 * onRequestError go to showError.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.send_email

import android.app.Application
import com.dravilix.genius.R
import app.exception.AppException
import app.pelbedex.contract.SearchPresenter
import app.pelbedex.contract.SearchContractView as SearchView2
import app.repository.LegacyAuthRepo
import app.request.RequestType
import app.validation.FormValidators
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.get

class SendEmailPresenter(
    private val legacyAuthRepo: LegacyAuthRepo,
    private val validators: FormValidators
    ) : BasePresenter<SearchView2>(), SearchPresenter {

    override fun onEmailSendClick(query: String) {
        if (!validators.nonBlankCheck.isNotBlank(query)) {
            onView({
                // The empty-email text is read from resources through the Application that Koin
                // resolves, at the moment the view callback runs.
                val errorMessage = get<Application>(Application::class.java)
                    .resources.getString(R.string.email_is_empty)
                showTitle(errorMessage)
            })
            return
        }
        val emailValidator = validators.emailValidator
        if (!emailValidator.isValid(query)) {
            onView({showTitle(emailValidator.errorMessage) })
            return
        }

        launch {
            onView({ showLoading() })
            // showEmpty runs inside the request block after forgetPasswordSendEmail returns.
            // hideLoading follows once executeRequest returns.
            executeRequest(RequestType.SEND_EMAIL) {
                legacyAuthRepo.forgetPasswordSendEmail(query)
                onView({ showEmpty() })
            }
            onView({ hideLoading() })
        }
    }

    override fun onRequestError(
        requestType: RequestType,
        exception: AppException
    ) {
        onView({ showError(exception.message) })
    }
}
