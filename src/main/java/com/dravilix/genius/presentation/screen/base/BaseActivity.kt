/*
 * Runs the shared setup for an MVP screen hosted in an activity. On creation it asks its
 * PresenterStore for the presenter and passes insertStoreObject as the factory the store can use
 * to build one. It then attaches the activity lifecycle and this activity as the view. The
 * presenter is detached and destroyed in onDestroy, and onViewResumed fires on a resume only while
 * the store's needsResume flag is set. Once the force-update dialog appears, a flag blocks both
 * back navigation and any repeat of that dialog.
 */
package com.dravilix.genius.presentation.screen.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravilix.genius.R
import app.core.shared.presentation.screen.mvp.ErrorMessageView
import app.core.shared.presentation.screen.mvp.MvpPresenter
import app.core.shared.presentation.screen.mvp.store.PresenterStore
import app.core.shared.presentation.screen.mvp.store.StoreViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity that contains common fields and methods of screen that uses MVP pattern
 */
abstract class BaseActivity<in V : ErrorMessageView, P : MvpPresenter<V>> : AppCompatActivity(),
    ErrorMessageView, StoreViewModel.PresenterStoreOwner {
    companion object {
        private const val DEFAULT_STORE_ID = 0
    }

    override val presenterStore = PresenterStore()

    protected lateinit var presenter: P
    /**
     * Set by showForceUpdate and never cleared, so from then on back presses are ignored for the
     * rest of this activity's life.
     */
    private var forceUpdateShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.fade_in, R.anim.pop_fade_out)
        super.onCreate(savedInstanceState)

        // The store receives the factory rather than a ready presenter, so building one is left to
        // the store.
        presenterStore.attachPresenter(
            activity = this,
            insertStoreObject = ::insertStoreObject
        )
        @Suppress("UNCHECKED_CAST")
        presenter = presenterStore.getPresenter() as P
        presenter.attachLifecycle(lifecycle)
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        presenter.detachLifecycle(lifecycle)
        presenter.destroy()
        super.onDestroy()
        // Runs after super.onDestroy and drops the store view model's reference to this owner.
        presenterStore.viewModel.owner = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag right after the call means onViewResumed runs once each time the store
        // sets needsResume, not on every resume.
        if (presenterStore.needsResume) {
            presenter.onViewResumed()
            presenterStore.needsResume = false
        }
    }

    final override fun onRetry() {
        presenter.retry()
    }

    // Creates the presenter and keeps it as this screen's presenter
    private fun insertStoreObject(): P {
        presenter = createPresenter()
        return presenter
    }

    @Suppress("LeakingThis", "UNCHECKED_CAST")
    private fun createPresenter(): P {
        // Index 1 is P, since index 0 is V. This only works when the concrete class directly
        // extends BaseActivity with concrete type arguments: for example, class LoginActivity :
        // BaseActivity<LoginView, LoginPresenter>() yields LoginPresenter.
        val presenterClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        return n.a.b.m.a.d(j.a.a.f.B(this).b, presenterClass, null, null, 6) as P
    }

    override fun finish() {
        super.finish()
        // Uses the same transition pair as onCreate, so leaving the screen animates the same way
        // entering does.
        overridePendingTransition(R.anim.fade_in, R.anim.pop_fade_out)
    }

    override fun onBackPressed() {
        if (!forceUpdateShown) {
            super.onBackPressed()
        }
    }

    override fun showForceUpdate() {
        if (forceUpdateShown) return
        forceUpdateShown = true
        // The dialog cannot be cancelled, and its only button opens this app's store listing,
        // built from packageName, through ACTION_VIEW.
        this.showMessageDialog(
            title = "",
            message = getString(R.string.force_update_text),
            positiveButtonText = getString(R.string.update),
            positiveButtonCallback = {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            },
            isCancelable = false
        )
    }
}
