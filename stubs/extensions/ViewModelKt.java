// Stand-in under the invented name extensions.ViewModelKt for kotlinx.coroutines' CoroutineScope.launch
// (BuildersKt), called on a view model that is its own CoroutineScope: hands on to the real library.
package extensions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
