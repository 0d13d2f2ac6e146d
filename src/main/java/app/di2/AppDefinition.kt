/*
 * Koin definition that takes the Application from the scope and returns it cast to App; a failed
 * lookup becomes MissingAndroidContextException.
 */
package app.di2

import android.app.Application
import com.dravilix.genius.App
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDefinition : (Scope, ParametersHolder) -> App {

    override fun invoke(p1: Scope, p2: ParametersHolder): App {
        val application = try {
            p1.get<Application>()
        } catch (e: Exception) {
            throw org.koin.android.error.MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        // The cast throws if the registered Application is not an App.
        return application as App
    }
}
