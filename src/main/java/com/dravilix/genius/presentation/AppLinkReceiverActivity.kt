package com.dravilix.genius.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.repository.AuthRepo
import app.network.monitor.ConnectionChecker
import app.prefs.SelectedGroupPrefs
import app.notification.payload.AppOpenData
import app.notification.payload.NotificationDataType

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity
import com.dravilix.genius.presentation.screen.home.HomeActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin

/**
 * This activity is only a receiver for the group details app-link; the last path segment of the link is the group id.
 * Depending on the session state the user is redirected to the home screen with the group details to open,
 * or the group id is stored and the user is redirected to the login screen.
 * */
class AppLinkReceiverActivity() : Activity() {

    private val authRepository: ConnectionChecker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val sessionChecker: AuthRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthRepo>() }
    private val deepLinkHandler: SelectedGroupPrefs by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SelectedGroupPrefs>() }
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.launch{
            // A failed connection check is ignored so the link is still handled.
            try { authRepository.checkConnection() } catch (e: Exception) {}
            // A link without a path segment starts no redirect.
            intent.data?.lastPathSegment?.let { groupId ->
                val data = AppOpenData(
                    NotificationDataType.GroupDetailData(groupId),
                )
                val intent: Intent
                // If hasSession() is true, home opens with the group details as an AppOpenData
                // extra. Otherwise the group id is stored and login opens.
                if (sessionChecker.hasSession()) {
                    // Clears the activities below this one in the task before home is started.
                    finishAffinity()
                    intent = Intent(this@AppLinkReceiverActivity, HomeActivity::class.java)
                    intent.putExtra(
                        "app_open_data_type",
                        data
                    )
                } else {
                    deepLinkHandler.setLastSelectedGroupId(groupId)
                    intent = Intent(this@AppLinkReceiverActivity, LoginActivity::class.java)
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target instead of
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
        }
    }
}
