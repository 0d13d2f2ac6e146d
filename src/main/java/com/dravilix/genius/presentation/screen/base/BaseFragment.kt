/*
 * Gives fragments the same MVP wiring as BaseActivity, but the presenter is tied to the fragment's
 * view. It is obtained from the PresenterStore in onViewCreated and destroyed in onDestroyView.
 * Errors and connection problems are not handled locally. They are wrapped in an AppException and
 * passed up the parent-fragment chain to the nearest ErrorHandler. Force-update requests go to the
 * host activity when that activity is a BaseActivity.
 */
package com.dravilix.genius.presentation.screen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.core.shared.data.error.AppException
import app.core.shared.presentation.ErrorHandler
import app.core.shared.presentation.screen.mvp.ErrorMessageView
import app.core.shared.presentation.screen.mvp.MvpPresenter
import app.core.shared.presentation.screen.mvp.store.PresenterStore
import app.core.shared.presentation.screen.mvp.store.StoreViewModel
import java.lang.reflect.ParameterizedType

/**
 * Abstract [androidx.fragment.app.Fragment] class that contains common fields and methods of screen that uses MVP pattern
 */
abstract class BaseFragment<in V : ErrorMessageView, P : MvpPresenter<V>> : Fragment(),
    ErrorMessageView, StoreViewModel.PresenterStoreOwner {
    companion object {
        private const val DEFAULT_STORE_ID = 0
    }

    override val presenterStore = PresenterStore()

    protected lateinit var presenter: P

    @LayoutRes
    abstract fun getLayoutResId(): Int

    @Suppress("LeakingThis", "UNCHECKED_CAST")
    private fun createPresenter(): P {
        // Reads P from the subclass's declared supertype. The concrete fragment must directly
        // extend BaseFragment with concrete type arguments, or the casts fail.
        val presenterClass =
            (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1] as Class<*>
        return n.a.b.m.a.d(j.a.a.f.B(this).b, presenterClass, null, null, 6) as P
    }

    // Creates the presenter and keeps it as this screen's presenter
    private fun insertStoreObject(): P {
        presenter = createPresenter()
        return presenter
    }

    /**
     * Marked final, so subclasses choose their layout only through getLayoutResId. Passing false
     * leaves attaching the view to the fragment manager.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(getLayoutResId(), container, false)

    /**
     * Attaching here, rather than in onCreate, pairs with the teardown in onDestroyView, so each
     * recreated view gets the presenter attached again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenterStore.attachPresenter(
            fragment = this,
            insertStoreObject = ::insertStoreObject
        )
        @Suppress("UNCHECKED_CAST")
        presenter = presenterStore.getPresenter() as P
        presenter.attachLifecycle(lifecycle)
        presenter.attachView(this as V)
    }

    override fun onResume() {
        super.onResume()
        if (presenterStore.needsResume) {
            presenter.onViewResumed()
            presenterStore.needsResume = false
        }
    }

    /**
     * Detaching and destroying happen before super.onDestroyView, and the owner is cleared after
     * it, in the same order BaseActivity uses in onDestroy.
     */
    override fun onDestroyView() {
        presenter.detachLifecycle(lifecycle)
        presenter.destroy()
        super.onDestroyView()
        presenterStore.viewModel.owner = null
    }

    override fun onPause() {
        super.onPause()
        onPaused()
    }

    /**
     * Called from [onPause]; subclasses may override it.
     */
    open fun onPaused() {

    }

    /**
     * The search starts at the parent, so this fragment never handles its own errors, even if it
     * implements ErrorHandler.
     */
    override fun onAppError(appException: AppException) {
        dispatchError(parentFragment, appException)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    tailrec fun dispatchError(f: Fragment?, appException: AppException) {
        when {
            f == null -> return
            f is ErrorHandler -> f.handleError(appException)
            else -> dispatchError(f.parentFragment, appException)
        }
    }

    override fun onNoConnection() {
        // The connection case is carried as the exception's cause, so handlers must inspect the
        // cause to tell it apart from other errors.
        dispatchError(parentFragment, AppException("", NoConnectionException("")))
    }

    override fun onLowConnection() {
        dispatchError(parentFragment, AppException("", LowConnectionException("")))
    }

    override fun onRetry() {
        presenter.retry()
    }

    /**
     * Any other host type makes this call do nothing.
     */
    override fun showForceUpdate() {
        (activity as? BaseActivity<*, *>)?.showForceUpdate()
    }
}
