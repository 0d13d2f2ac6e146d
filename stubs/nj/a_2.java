// Stand-in under the minified name nj.a_2 for timber.log.Timber: a = the Timber.Forest companion
// (class a_3), whose a(message) is Timber's d(message). Hands on to the real library.
package nj;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        a_3() {
        }

        public final void a(String message) {
            Timber.Forest.d(message);
        }
    }
}
