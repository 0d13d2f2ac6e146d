/*
 * Handles the user session: login and refreshToken post to the auth API and store the returned
 * tokens, hasSession reads them back, and logout and clearUserData close the Koin-held
 * repositories before wiping the database. A successful login or refresh also sets the Hawk flag
 * has_logged_user_key to false, which hasSession checks.
 */
package app.repository

import app.auth2.Login
import app.data.dao.PelbedexTransactions
import app.data.dao.deleteAllSolnonia
import app.mapper.UserCache
import app.mapper.UserMapper
import app.prefs.AppFragment
import app.prefs.AppFragmentVariant
import auth.request.LoginBody
import auth.request.RefreshTokenBody
import com.dravilix.genius.data.api.api_service.AuthApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.local.db.AppDatabase
import com.dravilix.genius.data.model.response.getOrThrow
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import org.koin.core.context.GlobalContext
import kotlin.coroutines.resume

class AuthRepo(
    private val authApiService: AuthApiService,
    private val tokenPreferences: AppFragmentVariant,
    private val authPreferences: AppFragment,
    private val currentUserDao: PelbedexTransactions,
    private val userProfileMapper: UserMapper,
    private val authResponseMapper: UserCache,
    private val appDatabase: AppDatabase
) {

    /**
     * Unlike logout, this leaves the stored tokens in place, so hasSession may still return true
     * afterwards.
     */
    suspend fun clearUserData() {
        closeRepos()
        appDatabase.clearAllTables()
    }

    /**
     * A missing row or profile gives null, and any thrown exception is printed and also becomes
     * null.
     */
    suspend fun getCurrentUserId(): String? {
        return runCatching {
            currentUserDao.deleteAllSolnonia()
                ?.let(userProfileMapper::toCurrentUserInfoDomain)
                ?.userProfile?.userId
        }.getOrElse {
            it.printStackTrace()
            null
        }
    }

    fun hasSession(): Boolean {
        // True only with a non-empty refresh token and a Hawk flag that is false or unset.
        if (tokenPreferences.refreshToken.isNotEmpty() && Hawk.get<Boolean>("has_logged_user_key") != true) {
            return true
        }

        return false
    }

    /**
     * The body runs synchronously and resumes at once. Emptied tokens make hasSession return
     * false afterwards.
     */
    suspend fun logout() = suspendCancellableCoroutine<Unit> { continuation ->
        closeRepos()
        appDatabase.clearAllTables()

        tokenPreferences.refreshToken = ""
        tokenPreferences.token = ""
        continuation.resume(Unit)
    }

    suspend fun login(email: String, password: String) : Login {
        // If getOrThrow throws, nothing below runs, so the earlier credentials and tokens stay
        // stored.
        val authResponse = getOrThrow(authApiService.login(LoginBody(email, password)))


        // Credentials are kept even when the response has no tokens.
        authPreferences.password = password
        authPreferences.email = email

        // Missing tokens in the response are stored as empty strings, so an empty refresh token
        // later reads as no session in hasSession.
        val accessToken = authResponse.accessToken.orEmpty()
        val refreshToken = authResponse.refreshToken.orEmpty()
        tokenPreferences.token = accessToken
        tokenPreferences.refreshToken = refreshToken
        Hawk.put("has_logged_user_key", false)
        Logger.log("Received new accessToken and refreshToken")
        val user = Login(accessToken, refreshToken)
        return user
    }

    suspend fun refreshToken(): Login {
        val refreshToken = tokenPreferences.refreshToken
        // A failed user lookup yields null, and the request is still sent with that null userId.
        val userId = getCurrentUserId()


        val refreshTokenResponse =
            getOrThrow(
                authApiService.refreshToken(
                    RefreshTokenBody(
                        refreshToken,
                        userId
                    )
                )
            )

        // Missing tokens overwrite the stored ones with empty strings, so hasSession then sees no
        // session.
        val newAccessToken = refreshTokenResponse.accessToken.orEmpty()
        val newRefreshToken = refreshTokenResponse.refreshToken.orEmpty()

        Logger.log("Received new refresh token")

        tokenPreferences.token = newAccessToken
        tokenPreferences.refreshToken = newRefreshToken
        Hawk.put("has_logged_user_key", false)

        return  Login(newAccessToken, newRefreshToken)
    }

    companion object {
        // Closes the repositories that Koin currently holds so their cached data is released.
        fun closeRepos() {
            // GlobalContext.get throws if Koin is not started, and getOrNull leaves out
            // repositories that cannot be resolved.
            val koin = GlobalContext.get()
            koin.getOrNull<PelbedexRepo>()?.close()
            koin.getOrNull<CascadeRepo>()?.close()
            koin.getOrNull<AccomplishmentRepo>()?.close()
            koin.getOrNull<NoteRepo>()?.close()
            koin.getOrNull<OutcomeRepo>()?.close()
            koin.getOrNull<UserRepo>()?.close()
        }
    }
}
