/*
 * Checks the login form, then runs the legacy login in a coroutine, with loading shown and hidden
 * around it. The checks run in a fixed order: email format, a non-empty username, then a non-empty
 * password. The first failure shows a single field error and stops before any request is made.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.login

import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.common.data.repository.LegacyAuthRepository
import app.core.common.data.validation.Validators
import app.core.common.presentation.screen.auth.legacy.login.LoginContract
import app.core.common.presentation.screen.auth.legacy.login.LoginView
import kotlinx.coroutines.launch

class LoginPresenter(
  private val legacyAuthRepo: LegacyAuthRepository,
  private val validators: Validators
) :
  BasePresenter<LoginView>(), LoginContract {

  override fun login(username: String, password: String) {
    // The email format check runs before the emptiness check, so the field validator is reached
    // only for usernames that the email validator accepts.
    if (!validators.email.isValid(username)) {
      viewAction {
        showFieldError(R.string.invalid_email)
      }
      return
    }

    if (!validators.field.isValid(username)) {
      viewAction {
        showFieldError(R.string.email_is_empty)
      }
      return
    }

    if (!validators.field.isValid(password)) {
      viewAction {
        showPasswordError(R.string.password_is_empty)
      }
      return
    }

    launch {
      viewAction { showLoading() }
      runBlockSuspend(BlockKey.LOGIN) {
        legacyAuthRepo.login(username, password)
        // navigateHome is inside the block, after login returns, so an exception from login skips
        // it.
        viewAction { navigateHome() }
      }
      // hideLoading runs after runBlockSuspend returns.
      viewAction { hideLoading() }
    }
  }
}
