/*
 * Downloads a URL into one fixed file in the app cache directory as soon as an instance is
 * constructed. Construction starts a coroutine that runs download on the IO dispatcher, and
 * download switches to the main dispatcher for each listener call, so onStart comes first,
 * followed by either onError or onSuccess with the file path.
 */
package app.pdf

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfDownloader(
    private val context: Context,
    private val url: String,
    private val listener: DownloadListener
) {

    init {
        // Passing Dispatchers.IO to launch overrides the scope's Main dispatcher, so the blocking
        // network and file work runs off the main thread.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            download(url)
        }
    }

    interface DownloadListener {
        fun onSuccess(path: String)
        fun onError(e: Exception)
        fun onStart()
    }
    suspend fun download(url: String) {
        withContext(Dispatchers.Main) {
            listener.onStart()
        }

        // Every download uses the same file name, so a new download replaces the previous result;
        // any old file is deleted first.
        val outputFile = File(context.cacheDir, "downloaded_pdf.pdf")

        if (outputFile.exists()) {
            outputFile.delete()
        }

        try {
            val pdfUrl = URL(url)
            val connection = pdfUrl.openConnection()
            connection.connect()
            BufferedInputStream(pdfUrl.openStream(), 8192).use { input ->
                FileOutputStream(outputFile).use { output ->
                    val data = ByteArray(8192)
                    var count: Int
                    // read returns the byte count or -1 at end, so a final partial read of, say,
                    // 300 bytes writes exactly 300 bytes.
                    while ((input.read(data).also { count = it }) != -1) {
                        output.write(data, 0, count)
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.onError(e)
            }
            // Returning here skips onSuccess after an error.
            return
        }

        withContext(Dispatchers.Main) {
            listener.onSuccess(outputFile.absolutePath)
        }

    }
}
