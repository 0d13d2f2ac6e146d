// Stand-in under the minified/renamed name gi.f_2 for kotlinx.coroutines.BuildersKt (launch): static members hand on to the real library.
package gi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class f_2 {
    private f_2() {
    }

    // launch with the default arguments that mask marks (1 = context, 2 = start), as launch$default does.
    public static Job c(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // The code passes the view model where Kotlin's viewModelScope.launch was inlined.
    public static Job c(ViewModel viewModel, CoroutineContext context, Function2 block, int mask) {
        return c(ViewModelKt.getViewModelScope(viewModel), context, block, mask);
    }
}
