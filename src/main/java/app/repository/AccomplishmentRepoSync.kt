package app.repository

/**
 * The sync that NetworkStatusCollector runs when the connection comes back: the accomplishments
 * are fetched from the server again, which refreshes the stored rows, the lists and the counts.
 */
suspend fun AccomplishmentRepo.syncAccomplishments() = fetchAccomplishmentsFromServer()
