/*
 * Builds view models through a Koin scope for the saved-state machinery:
 * AbstractSavedStateViewModelFactory supplies a SavedStateHandle to create, which puts it in front
 * of the definition's parameters and then resolves the definition's class and qualifier from the
 * scope.
 */
package app.savedstate

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class DefinitionViewModelFactory(
    val scope: Scope,
    val definition: ViewModelParameter<*>,
    val owner: SavedStateRegistryOwner,
    registryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(registryOwner, defaultArgs) {

    /**
     * The parameter lambda is handed over unevaluated, so its checks run only when the scope
     * invokes it; up to four existing parameters are accepted, for example four become five with
     * the handle at index 0, while a fifth throws DefinitionParameterException.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val clazz = definition.clazz
        val qualifier = definition.qualifier
        // The SavedStateHandle is put in front of the definition's own parameters
        val params = {
            val parameters = definition.parameters?.invoke() ?: DefinitionParameters()
            val values = parameters.values.toMutableList()
            if (values.size > 4) throw DefinitionParameterException("Can't add SavedStateHandle to your definition function parameters, as you already have ${values.size} elements: $values")
            values.add(0, handle)
            val array = values.toTypedArray()
            if (array.size > 5) throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
            parametersOf(*array)
        }
        return scope.get<T>(clazz, qualifier, params)
    }
}
