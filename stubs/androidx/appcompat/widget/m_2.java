// Stand-in under the R8 name androidx.appcompat.widget.m_2 (not an AppCompat class: the app's own
// fragment-argument delegate, the fragment twin of app.intent.StringExtraDelegate): h = getValue,
// the String argument stored under key in the fragment's arguments.
package androidx.appcompat.widget;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

public final class m_2 {
    public final String key;

    public m_2(String key) {
        this.key = key;
    }

    public final Object h(Fragment fragment, KProperty<?> property) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.get(key) : null;
    }
}
