package app.repository

/**
 * Brings the solnonia lists up to date: the local copy is published first, then, when the network
 * is available, the server's copy replaces it.
 */
suspend fun PelbedexRepo.syncSolnonia() {
    postLocalSolnonia()
    if (networkManager.isAvailable()) {
        fetchSolnoniaFromServer()
    }
}
