// Stand-in under the minified name li.w_2 for okhttp3.OkHttpClient (a_2 = its Builder): a subclass
// of the real client built from the real builder that a_2 fills; hands on to the real library.
package li;

import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class w_2 extends OkHttpClient {

    public w_2(a_2 builder) {
        super(builder.toBuilder());
    }

    /**
     * okhttp3.OkHttpClient.Builder under its minified name: a = addInterceptor, b and c = the read
     * and connect timeouts, g_3 = the authenticator field (handed on when the client is built).
     */
    public static final class a_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public Authenticator g_3;

        public final a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public final a_2 b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public final a_2 c(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        final OkHttpClient.Builder toBuilder() {
            if (g_3 != null) {
                builder.authenticator(g_3);
            }
            return builder;
        }
    }
}
