/*
 * Wires AuthRepo, LegacyAuthRepo and two Retrofit services by hand to the local backend
 * replacement, with an in-memory Room database. Both services and AuthRepo share one
 * AppFragmentVariant token store. AuthRepo writes the tokens on login and refresh, and the
 * interceptor on the user service reads them. Suspend calls are bridged from Java through await,
 * which blocks until each call returns or throws.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.config.ApiConstants;
import app.mapper.UserCache;
import app.mapper.UserMapper;
import app.network.interceptors.AuthHeaderInterceptor;
import app.prefs.AppFragment;
import app.prefs.AppFragmentVariant;

import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.data.api.api_service.AuthApiService;
import com.dravilix.genius.data.api.api_service.UserProfileApiService;
import com.dravilix.genius.data.exceptions.ApiException;
import com.dravilix.genius.data.local.db.AppDatabase;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.model.AppSettings;

/**
 * The app's auth repositories, token interceptor and Retrofit services against the backend
 * replacement on this machine: the token flow (login, 401, refresh) and the envelope's error path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendSessionTest {
    private AppDatabase db;
    /**
     * This is the single token store. AuthRepo fills it, and AuthHeaderInterceptor reads from it
     * on every user-service request.
     */
    private AppFragmentVariant tokens;
    private AuthApiService authApi;
    private UserProfileApiService userApi;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        tokens = new AppFragmentVariant(app);
        // The builder is shared, so order matters. authApi is built before client() is set and
        // keeps a default OkHttpClient without the auth header. Only userApi goes through the
        // interceptor.
        Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL).addConverterFactory(GsonConverterFactory.create());
        authApi = retrofit.build().create(AuthApiService.class);
        userApi = retrofit.client(new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(tokens)).build())
                .build().create(UserProfileApiService.class);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking supplies the continuation the suspend call needs and returns its result,
        // which is cast to whatever T the call site expects. Exceptions thrown by the call
        // propagate out of await.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    @Test
    public void loginThenAnUnknownTokenIsRefusedUntilRefreshed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The same tokens instance is passed here, so the tokens that login stores are the ones
        // userApi's interceptor sends.
        AuthRepo auth = new AuthRepo(authApi, tokens, new AppFragment(app), db.pelbedexTransactions(), new UserMapper(), new UserCache(), db);
        await(c -> auth.login("anna@example.com", "anna-pass-1", c));
        Response<AppSettings> info = await(c -> userApi.getCurrentUserInfo(c));
        assertFalse(info.getResult().getHasLgo());

        // Only the access token is replaced. The refresh token from login stays, and the refresh
        // below depends on it.
        tokens.setToken("no-such-token");
        try {
            await(c -> userApi.getCurrentUserInfo(c));
            fail("an unknown access token was accepted");
        } catch (HttpException e) {
            // For a suspend service method, Retrofit throws HttpException on a non-2xx reply, so
            // the backend's 401 arrives here.
            assertEquals(401, e.code());
        }

        String oldRefresh = tokens.getRefreshToken();
        await(c -> auth.refreshToken(c));
        // A changed refresh token shows that refreshToken stored the new pair. The next user call
        // then passes with the new access token, which replaced the bad one.
        assertNotEquals(oldRefresh, tokens.getRefreshToken());
        info = await(c -> userApi.getCurrentUserInfo(c));
        assertEquals("anna@example.com", info.getResult().getUserInfo().getEmail());
    }

    @Test
    public void theServersFriendlyMessageReachesApiException() throws Exception {
        // LegacyAuthRepo uses authApi, which sends no auth header.
        LegacyAuthRepo reset = new LegacyAuthRepo(authApi);
        // The reset e-mail is requested first, so the PIN check below runs against a started reset
        // for this account.
        await(c -> reset.forgetPasswordSendEmail("ben@example.com", c));
        try {
            await(c -> reset.validatePinCode("0000x", c));
            fail("a wrong PIN was accepted");
        } catch (Exception e) {
            // The exact class is compared, so an HttpException or any subclass fails the test. The
            // message must be the server's text, carried through from the response envelope.
            assertEquals(ApiException.class, e.getClass());
            assertEquals("The code you entered is not valid.", e.getMessage());
        }
    }
}
