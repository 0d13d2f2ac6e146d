package app.network.interceptors

import analytics.AnalyticsTracker
import app.events.EventHub
import app.repository.AuthRepo
import androidx.fragment.app.v_2
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers an HTTP 401 by refreshing the tokens (Account/RefreshAccessToken through AuthRepo) and
 * repeating the request with the new bearer. When no attempts are left or the refresh fails, it
 * clears the stored session (tokens and tables, as a sign-out does), posts LOG_OUT on the EventHub
 * and gives up, so the 401 reaches the caller and the sign-in screen that Home opens stays. A 401
 * after that gives up at once.
 */
class TokenAuthenticator(
    private val eventHub: EventHub,
    private val authRepo: AuthRepo,
    private val appAnalytics: AnalyticsTracker
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val lastToken = response.request.header("Authorization").orEmpty().removePrefix("Bearer ")
        appAnalytics.reportTokenExpired(lastToken)

        val currentToken = v_2.d("access_token_key")
        // The session is already cleared (an earlier 401 signed out): give up, with no refresh or LOG_OUT again.
        if (currentToken.isEmpty()) return null
        // Another call refreshed the tokens while this one was under way: repeat it with them.
        if (currentToken != lastToken) {
            return response.request.newBuilder().header("Authorization", "Bearer $currentToken").build()
        }

        if (retryCount <= 0) {
            return logOut()
        }
        retryCount--

        return try {
            val login = runBlocking { authRepo.refreshToken() }
            retryCount = MAX_RETRY_COUNT
            response.request.newBuilder().header("Authorization", "Bearer ${login.accessToken}").build()
        } catch (e: Exception) {
            appAnalytics.reportTokenRefreshFailure(e, lastToken)
            logOut()
        }
    }

    private fun logOut(): Request? {
        runBlocking { authRepo.logout() }
        eventHub.events.value = EventHub.SessionAction.LOG_OUT
        return null
    }

    companion object {
        private const val MAX_RETRY_COUNT = 5

        /**
         * Refresh attempts left; set back to 5 after a login.
         */
        @JvmStatic
        var retryCount = MAX_RETRY_COUNT

        /**
         * The same counter under the name the legacy screens use.
         */
        @JvmStatic
        var refreshAttempts: Int
            get() = retryCount
            set(value) {
                retryCount = value
            }
    }
}
