/*
 * Listens for a session-wide force-update event from the shared EventHub and, on the first one,
 * shows a dialog whose only button opens the app's own store listing. Once that dialog has been
 * shown, the flag it sets also blocks back presses. Every finish plays a fade transition.
 */
package com.dravilix.genius.presentation.screen.base.base_view_model

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events.EventHub
import app.util.showDialog
import com.dravilix.genius.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Resolved from Koin on first access rather than at construction.
     */
    private val updateViewModel: EventHub by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    /**
     * Set once and never cleared, so the dialog appears at most once per activity instance and
     * back navigation stays blocked afterwards.
     */
    private var isForceUpdateShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so observing stops when the activity is destroyed.
        lifecycleScope.launch {
            updateViewModel.observe {
                if (it == EventHub.SessionAction.FORCE_UPDATE) showForceUpdateDialog()
            }
        }
    }

    fun showForceUpdateDialog() {
        if (!isForceUpdateShown) {
            isForceUpdateShown = true
            val storeIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            showDialog(
                context = this,
                title = "",
                message = getString(R.string.force_update_text),
                positiveButtonTitle = getString(R.string.update),
                onPositiveListener = { startActivity(storeIntent) }
            )
        }
    }

    override fun onBackPressed() {
        if (!isForceUpdateShown) {
            super.onBackPressed()
        }
    }

    final override fun finish() {
        super.finish()
        // Called after super.finish() so this fade replaces the default exit animation; finish is
        // final so subclasses keep it.
        overridePendingTransition(R.anim.fade_in, R.anim.pop_fade_out)
    }
}
