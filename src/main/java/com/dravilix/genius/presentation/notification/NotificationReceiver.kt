/*
 * Handles incoming Firebase Cloud Messaging data messages. The payload's "type" field is turned
 * into a NotificationDataType. If the message has no title or body, it is treated as silent: four
 * of the types start a repository fetch on this service's own coroutine scope, and nothing is
 * shown. Otherwise a tap intent is built, opening HomeActivity with the parsed type when a session
 * exists or LoginActivity when it does not. A notification is then posted on the shared channel,
 * but only when the notification permission allows it.
 */
package com.dravilix.genius.presentation.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.group.repository.GroupRepo
import app.intent.getColorCompat
import app.notification.payload.AppOpenData
import app.notification.payload.NotificationDataType
import app.repository.AuthRepo
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity
import com.dravilix.genius.presentation.screen.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class NotificationReceiver : FirebaseMessagingService(), CoroutineScope {

    /**
     * Koin resolves each dependency on first access, and with LazyThreadSafetyMode.NONE the lazy
     * delegate takes no lock.
     */
    private val analyticsTracker: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.NONE)
    private val sessionManager: AuthRepo by inject(mode = LazyThreadSafetyMode.NONE)
    private val notificationRepository: GroupRepo by inject(mode = LazyThreadSafetyMode.NONE)
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }
    /**
     * Any exception from a launched fetch goes to this handler and is dropped, so it never reaches
     * the default handler. The context holds no Job, so the launched coroutines have no parent to
     * cancel them.
     */
    private val coroutineScope =
        Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }

    /**
     * Backs the `this.launch` calls in onMessageReceived, so background fetches run on
     * Dispatchers.Default with the silent handler above.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Resolves the injected tracker on every incoming message
        analyticsTracker

        val data = remoteMessage.data

        Logger.d("Notification data $data")

        // A missing or unknown type maps to ReplyData. A missing groupId becomes an empty string,
        // except for pelbedex, where it stays null.
        val dataType = when (data["type"] ?: "") {
            "accomplishment" -> NotificationDataType.DeferredData.INSTANCE
            "surveyLaunched" -> NotificationDataType.GroupOpenData(data["groupId"] ?: "")
            "outcome" -> NotificationDataType.DismissedData.INSTANCE
            "pelbedex" -> NotificationDataType.PelbedexData(
                data["pelbedexId"] ?: "", data["groupId"]
            )

            "groupUpdated" -> NotificationDataType.GroupDismissData(data["groupId"] ?: "")
            "lgo" -> NotificationDataType.DismissAllData.INSTANCE
            "groupRemoved" -> NotificationDataType.ClearAllData.INSTANCE
            "userDeclinedInvitation" -> NotificationDataType.GroupPreviewData(
                data["groupId"] ?: ""
            )

            "userInvitedToGroup" -> NotificationDataType.GroupSummaryData(data["groupId"] ?: "")
            else -> NotificationDataType.ReplyData.INSTANCE
        }

        // The payload carries the two characters backslash and n; for example "Hi\\nAll" becomes
        // "Hi", a real line break, then "All".
        val title = (data["title"] ?: "").replace("\\n", "\n")
        val body = (data["body"] ?: "").replace("\\n", "\n")

        // A missing field was defaulted to an empty string above, so both the absent case and the
        // empty case land here.
        if (title.isEmpty() || body.isEmpty()) {
            // GroupPreviewData and GroupDismissData both refetch one group, and ClearAllData
            // refetches all groups and invitations. The groupId passed to these fetches may be an
            // empty string if the payload lacked it.
            when (dataType) {
                is NotificationDataType.ClearAllData -> this.launch {
                    notificationRepository.fetchGroupsAndInvitationsFromServer()
                }

                is NotificationDataType.GroupSummaryData -> this.launch {
                    notificationRepository.fetchUserInvitationById(dataType.groupId)
                }

                is NotificationDataType.GroupPreviewData -> this.launch {
                    notificationRepository.fetchUserGroupById(dataType.groupId)
                }

                is NotificationDataType.GroupDismissData -> this.launch {
                    notificationRepository.fetchUserGroupById(dataType.groupId)
                }

                else -> Unit
            }

            // Leaving here means no notification is built or posted for silent messages.
            return
        }

        // The AppOpenData extra carries the parsed type to HomeActivity; LoginActivity receives no
        // extra.
        val intent = if (sessionManager.hasSession()) {
            Intent(applicationContext, HomeActivity::class.java).apply {
                putExtra(
                    "app_open_data_type",
                    AppOpenData(dataType)
                )
            }
        } else {
            Intent(applicationContext, LoginActivity::class.java)
        }
        // If the target activity is already in the task, the activities above it are cleared and
        // that instance receives the intent, rather than a new one being created.
        intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // PendingIntents with the same request code and intent match each other. Using the current
        // milliseconds as an Int gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setChannelId(channelId)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setColor(applicationContext.getColorCompat(R.color.colorPrimary))
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())

        // Below Android 13 no runtime permission exists for posting; from Android 13 the
        // notification is skipped when permission is not granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notifyNotification2(notificationBuilder)
        }
    }

    /**
     * The millisecond-based id gives each post a new notification. Two posts in the same
     * millisecond share an id, and the later one replaces the earlier.
     */
    private fun notifyNotification2(builder: NotificationCompat.Builder) {
        with(notificationManager) {
            val notificationId = System.currentTimeMillis().toInt()
            val notification = builder.build()

            notify(notificationId, notification)
        }
    }

    /**
     * The token is only logged here.
     */
    override fun onNewToken(token: String) {
        Logger.d("Notification token is $token")
    }

    companion object {
        private const val CHANNEL_ID = "com.dravilix.genius.channelId"
        /**
         * Exposes the channel id constant that the builder above uses.
         */
        val channelId get() = CHANNEL_ID
    }
}
