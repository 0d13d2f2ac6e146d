/*
 * Refreshes the global settings timezone each time the observed lifecycle reaches ON_START.
 */
package com.dravilix.genius.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.repository.GlobalSettingsRepo

class GlobalSettingsUpdateObserver(
    private val globalSettingsRepo: GlobalSettingsRepo
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // GlobalScope keeps the update running on the Default dispatcher even if the lifecycle
        // owner stops or is destroyed first.
        GlobalScope.launch(Dispatchers.Default) {
            globalSettingsRepo.updateTimezone()
        }
    }
}
