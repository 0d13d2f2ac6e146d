// Stand-in under the R8 name androidx.fragment.app.v_2 (not an AndroidX class): the holder R8
// merged the app's small statics into, which the mappers extend. b() reads a nullable Boolean as
// false when null; d() reads a stored token string from Hawk, "" when none is stored.
package androidx.fragment.app;

import com.orhanobut.hawk.Hawk;

public class v_2 {
    public static boolean b(Boolean value) {
        return value != null && value;
    }

    public static String d(String key) {
        return Hawk.get(key, "");
    }
}
