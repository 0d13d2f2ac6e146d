/*
 * Base fragment that inflates a layout chosen by the subclass and routes connection errors and app
 * errors up the fragment tree to the nearest ancestor implementing ResultCallback. Like
 * BaseActivity, it observes the EventHub for force-update events, but per view lifecycle, and
 * hands them to the host activity's dialog when that host is a BaseActivity.
 */
package com.dravilix.genius.presentation.screen.base.base_view_model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callback.ResultCallback
import app.events.EventHub
import app.exception.AppException
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

abstract class BaseFragment : Fragment() {
    private val updateViewModel: EventHub by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    abstract fun getLayoutResId(): Int

    /**
     * attachToRoot is false: the container only supplies layout params, and the fragment manager
     * attaches the returned view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    fun handleAppException(appException: AppException) {
        // Starts at the parent, so this fragment's own ResultCallback, if it has one, never
        // receives the exception.
        propagateAppException(parentFragment, appException)
    }

    fun showNoConnectionError() {
        propagateAppException(
            parentFragment,
            AppException(
                NoConnectionException(""), ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Walks up the parent fragments until one can handle the exception
        private fun propagateAppException(f: Fragment?, appException: AppException) {
            // Reaching the top of the fragment tree with no handler drops the exception without
            // any report.
            if (f == null) return
            if (f is ResultCallback) f.onResult(appException)
            else propagateAppException(f.parentFragment, appException)
        }
    }

    fun showLowConnectionError() {
        propagateAppException(
            parentFragment,
            AppException(
                LowConnectionException(), ""
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so observing stops when the view is destroyed and starts
        // again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            updateViewModel.observe {
                // If the host is not a BaseActivity, the event is ignored.
                if (it == EventHub.SessionAction.FORCE_UPDATE) (activity as? BaseActivity)?.showForceUpdateDialog()
            }
        }
    }
}
