// Stand-in under the invented name extensions.provideViewModel for Koin's ViewModelStoreOwner.getViewModel
// (org.koin.androidx.viewmodel.ext.android): hands on to the real Koin 3.1.2 function.
package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

fun <T : ViewModel> provideViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>): T = owner.getViewModel(clazz = clazz)
