/*
 * Wraps the notification endpoints: it reads settings from the current user's info, registers a
 * push token, unregisters it on logout and updates settings. Each server call is keyed by
 * UserRepo's user ID and checked with completeOrThrow, so a failed response reaches the caller as
 * an exception. registerNotificationToken first gets the token from Firebase Messaging, then hands
 * it to register.
 */
package app.repository

import app.notification.NotificationSettings
import app.notification.body.NotificationRegisterRequestBody
import app.notification.body.NotificationSettingsRequestBody
import app.notification.body.NotificationUnRegisterRequestBody
import com.dravilix.genius.data.api.api_service.NotificationApiService
import com.dravilix.genius.data.api.api_service.PublicNotificationApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationRepo @Inject constructor(
    private val notificationApi: NotificationApiService,
    private val publicNotificationApi: PublicNotificationApiService,
    private val userRepo: UserRepo
) {

    /**
     * The result is null whenever the fetched user info carries no notification settings.
     */
    suspend fun getNotificationSettings(): NotificationSettings? {
        return userRepo.fetchCurrentUserInfoByEmail().notificationSettings
    }

    suspend fun register(token: String) {
        val response = notificationApi.registerNotificationToken(
            NotificationRegisterRequestBody(
                userRepo.getUserId(),
                token
            )
        )

        response.completeOrThrow()

    }

    suspend fun registerNotificationToken() {
        // Waits for the current FCM registration token
        val token = suspendCancellableCoroutine<String> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful task with a null result still throws here, through the non-null
                    // assertion.
                    continuation.resume(task.result!!)
                } else {
                    // Cancelling makes the suspended call end with an exception, so register below
                    // is never reached without a token.
                    continuation.cancel(task.exception)
                }
            }
        }
        register(token)
    }

    suspend fun unRegisterNotificationToken() {

        // Goes through the public notification service, not the one that register and
        // updateNotificationSettings use.
        val response = publicNotificationApi.logOut(
            NotificationUnRegisterRequestBody(
                userRepo.getUserId()
            )
        )
        response.completeOrThrow()
    }

    suspend fun updateNotificationSettings(settings: NotificationSettings) {

        val response = notificationApi.updateNotifications(
            NotificationSettingsRequestBody(
                userRepo.getUserId(),
                settings.isSolnoniaEnabled,
                settings.notificationFrequency.frequency,
                settings.isOtherEnabled
            )
        )
        response.completeOrThrow()

        // Runs only after completeOrThrow passes, so a failed server update leaves UserRepo's
        // settings unchanged.
        userRepo.updateUserNotificationSettings(settings)

    }
}
