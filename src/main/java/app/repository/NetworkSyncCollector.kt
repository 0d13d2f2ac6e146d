/*
 * Reacts to network state changes by fetching notes from the server when the state is AVAILABLE
 * and the local store holds zero notes; every other state is only logged.
 */
package app.repository

import app.network.monitor.NetworkState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class NetworkSyncCollector (
    private val noteRepo: NoteRepo
) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        Logger.debug("Network state is $value")
        when (value) {
            NetworkState.AVAILABLE -> {
                if (noteRepo.noteDao.count() == 0) {
                    noteRepo.fetchNotesFromServer()
                }
            }
            else -> return
        }
    }
}
