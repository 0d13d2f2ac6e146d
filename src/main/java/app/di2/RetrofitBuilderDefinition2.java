/*
 * Prepares a Retrofit.Builder whose converter parses bodies with a Gson instance and whose client
 * is built from the OkHttpClient.Builder obtained from the receiver. No base URL is set here;
 * RetrofitDefinition adds it and calls build().
 */
package app.di2;

import com.dravilix.genius.data.api.StringNewLineDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilderDefinition2 extends xh.j_2 implements wh.p_2 {
    public static final RetrofitBuilderDefinition2 INSTANCE = new RetrofitBuilderDefinition2();

    public RetrofitBuilderDefinition2() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // Registering the deserializer for String.class routes every String value Gson
        // deserializes through StringNewLineDeserializer.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(String.class, new StringNewLineDeserializer())
                .create();
        Retrofit.Builder adapterFactory = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson));
        Object resolvedClientBuilder = single.c(null, xh.v_2.a(okhttp3.OkHttpClient.Builder.class), null);
        okhttp3.OkHttpClient.Builder clientBuilder = (okhttp3.OkHttpClient.Builder) resolvedClientBuilder;
        // getClass() throws NullPointerException if the builder is null, before build() is
        // reached.
        clientBuilder.getClass();
        return adapterFactory.client(clientBuilder.build());
    }
}
