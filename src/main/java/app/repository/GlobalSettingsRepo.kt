/*
 * Keeps the settings services, a networkAvailable flag shared with GlobalSettingsNetworkCollector,
 * and a change signal that close() disposes. updateTimezone sends the default TimeZone ID with the
 * device's ANDROID_ID and swallows every exception, so it returns normally even when the request
 * fails.
 */
package app.repository

import app.flow.ChangeSignal
import app.info.AppInfoManager
import app.mapper.ArticleMapper
import app.pelbedex.request.UpdateTimezoneRequestBody
import app.network.monitor.NetworkManager
import app.prefs.SelectedGroupPrefs
import com.dravilix.genius.data.api.api_service.ArticlesApiService
import com.dravilix.genius.data.api.api_service.GlobalSettingsApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import java.io.Closeable
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class GlobalSettingsRepo(
    private val globalSettingsApiService: GlobalSettingsApiService,
    private val articlesApiService: ArticlesApiService,
    articlesMapper: ArticleMapper,
    private val appInfoManager: AppInfoManager,
    val appPreferences: SelectedGroupPrefs,
    val notificationRepo: NotificationRepo,
    private val networkManager: NetworkManager,
) : Closeable {

    /**
     * Starts false; GlobalSettingsNetworkCollector reads it to skip repeat setup and sets it true
     * after setup finishes.
     */
    val networkAvailable = AtomicBoolean(false)

    val disposables = ChangeSignal<Unit>(0)

    suspend fun updateTimezone() {
        try {
            val timezone = TimeZone.getDefault().id
            val deviceID = android.provider.Settings.Secure.getString(
                appInfoManager.application.contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            )
            // Any exception from this call or the ID lookups is caught and dropped, so callers get
            // no failure signal.
            globalSettingsApiService.updateGlobalSettings(UpdateTimezoneRequestBody(timezone, deviceID)).completeOrThrow()
        } catch (ignore: Exception) {
        }
    }

    override fun close() {
        disposables.dispose()
    }
}
