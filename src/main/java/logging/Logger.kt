package logging

import timber.log.Timber

/**
 * The app's debug log: hands every message to Timber.
 */
class Logger {
    companion object {
        /**
         * The companion itself, for Java callers that write Logger.logger.log(...).
         */
        @JvmField
        val logger: Companion = this

        fun log(message: String) {
            Timber.d(message)
        }

        fun d(message: String) {
            Timber.d(message)
        }

        fun debug(message: String) {
            Timber.d(message)
        }

        fun logI(message: String) {
            Timber.i(message)
        }

        fun info(message: String) {
            Timber.i(message)
        }
    }
}
