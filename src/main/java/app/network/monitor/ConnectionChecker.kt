/*
 * Polls one HTTP endpoint to learn whether the network actually reaches a server, not just whether
 * an interface is up. start cancels any running loop, then launches a new one on the Default
 * dispatcher that calls checkConnection every two seconds. Each check stores its result in
 * connected and publishes it on connectionLog, which NetworkManager collects.
 */
package app.network.monitor

import app.config.ApiConstants
import app.flow.ChangeSignal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import logging.Logger

import okhttp3.OkHttpClient
import okhttp3.Request

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class ConnectionChecker : CoroutineScope {

    /**
     * Connect and read each time out after 2000 ms, which bounds how long one blocking check can
     * hold a Default-dispatcher thread.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(
            2000, TimeUnit.MILLISECONDS
        ).readTimeout(2000, TimeUnit.MILLISECONDS).build()
    }
    private val request by lazy { Request.Builder().url(ApiConstants.backendUrl("https://www.google.com/")).build() }
    /**
     * Starts as an active Job that runs no loop; start cancels it before replacing it.
     */
    var job: Job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * Starts true, so isAvailable does not report offline before the first poll finishes.
     */
    val connected = AtomicBoolean(true)
    val connectionLog = ChangeSignal<Boolean>(0)

    private suspend fun loop(): Unit {
        while (true) {
            checkConnection()
            delay(2000)
        }
    }

    /**
     * Runs the request synchronously and resumes with true only for HTTP 200. Any other status, a
     * timeout or an exception gives false. The result is stored and published before it is
     * returned, so callers outside the loop, such as NetworkStateCallback, also update connected
     * and connectionLog.
     */
    suspend fun checkConnection(): Boolean = suspendCancellableCoroutine { continuation ->
        var isConnected = false

        try {
            client.newCall(request).execute().use { res ->
                isConnected = res.code == 200
            }
        } catch (e: Exception) {
            Logger.log("ConnectionChecker $e")
        }

        connected.set(isConnected)
        connectionLog.publish(isConnected)

        continuation.resume(isConnected)
    }

    fun start(): Unit {
        job.takeIf(Job::isActive)?.cancel()
        job = launch {
            // A CancellationException is an Exception, so cancelling job is also swallowed here
            // and ends the coroutine quietly.
            try {
                loop()
            } catch (e: Exception) {
                // the check loop stops on any failure
            }
        }
    }
}
