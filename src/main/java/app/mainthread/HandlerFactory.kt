package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {

    // Main-thread dispatcher, or null when its handler could not be created.
    private val dispatcher: MainThreadDispatcher? = runCatching<MainThreadDispatcher> {
        // runCatching catches any Throwable, reflection errors included, so loading this object
        // never fails because of the handler.
        HandlerDispatcher(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous Handler instance bound to the given Looper.
     * Uses Handler.createAsync on Android 9+; otherwise, looks up the async constructor by reflection.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // For Android Pie and above, use Handler.createAsync.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so invoke takes a null receiver. Lookup failures in this
            // branch are not caught.
            createAsyncMethod.invoke(null, looper) as Handler
        } else {
            // For older versions, use reflection to call a constructor with an async flag.
            try {
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The null callback leaves messages to the Handler itself. True marks its messages
                // asynchronous.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Fallback to standard Handler constructor if the async constructor is missing.
                Handler(looper)
            }
        }
    }
}
