package androidx.fragment.app;

import com.orhanobut.hawk.Hawk;

/**
 * The app's own merged helper class under this name (not an AndroidX class): static helpers of the
 * mappers and of the token readers.
 */
public class v_2 {

    /**
     * A null Boolean counts as false.
     */
    public static boolean b(Boolean value) {
        return value != null && value;
    }

    /**
     * The Hawk string stored under key, or "" when none is stored (or Hawk is not started yet).
     */
    public static String d(String key) {
        if (!Hawk.isBuilt()) {
            return "";
        }
        String value = Hawk.get(key);
        return value != null ? value : "";
    }
}
