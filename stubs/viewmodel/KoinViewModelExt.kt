// Stand-ins under the invented names viewmodel.createViewModel / viewmodel.viewModelOf for Koin's
// ViewModelStoreOwner.getViewModel (org.koin.androidx.viewmodel.ext.android): hand on to the real Koin 3.1.2 function.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

fun <T : ViewModel> ViewModelStoreOwner.createViewModel(clazz: KClass<T>): T = getViewModel(clazz = clazz)

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModelOf(): T = getViewModel(clazz = T::class)
