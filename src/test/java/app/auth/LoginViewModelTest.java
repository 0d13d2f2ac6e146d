package app.auth;

import static com.dravilix.genius.ScreenTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.network.monitor.NetworkManager;
import app.prefs.AppFragmentVariant;
import app.prefs.SelectedGroupPrefs;
import app.prefs.SessionPrefs;
import app.repository.AuthRepo;
import app.repository.NotificationRepo;
import app.repository.UserRepo;

import com.dravilix.genius.ScreenTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Sign-in logic: LoginViewModel with its repositories from App's Koin container, against the
 * backend replacement. The licence is never granted, so a right password ends in Failed and the
 * session is dropped again; a wrong one ends in the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private LoginViewModel viewModel;
    private final List<LoginViewModel.UiState> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.startBackend();
        viewModel = new LoginViewModel(get(AuthRepo.class), get(UserRepo.class), get(NotificationRepo.class),
                get(SelectedGroupPrefs.class), get(SessionPrefs.class), get(NetworkManager.class));
        viewModel.getState().observeForever(states::add);
    }

    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /** Waits up to 10 s for a token that a background logout empties. */
    private static void waitUntilEmpty(java.util.function.Supplier<String> token) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !"".equals(token.get()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    /** Signs in and runs the main looper until the state that ends the sign-in arrives (or 10 s pass). */
    private void signIn(String email, String password, java.util.function.Predicate<LoginViewModel.UiState> last) throws InterruptedException {
        viewModel.login(email, password);
        ScreenTestSupport.idleUntil(() -> states.stream().anyMatch(last), 10_000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRightPasswordWithoutTheLicenceEndsFailedAndLogsOut() throws Exception {
        signIn("anna@example.com", "anna-pass-1", LoginViewModel.UiState.Failed.INSTANCE::equals);
        assertTrue(states.toString(), states.contains(LoginViewModel.UiState.Failed.INSTANCE));
        // Failed is posted before the logout that follows it has run.
        waitUntilEmpty(() -> get(AppFragmentVariant.class).getRefreshToken());
        assertEquals("", get(AppFragmentVariant.class).getRefreshToken());
    }

    @Test
    public void offlineEndsUnauthorizedWithoutARequest() throws Exception {
        ScreenTestSupport.network(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        signIn("anna@example.com", "anna-pass-1", LoginViewModel.UiState.Unauthorized.INSTANCE::equals);
        assertTrue(states.toString(), states.contains(LoginViewModel.UiState.Unauthorized.INSTANCE));
        assertEquals("", get(AppFragmentVariant.class).getToken());
    }

    @Test
    public void aWrongPasswordEndsInTheServersMessage() throws Exception {
        AppFragmentVariant tokens = get(AppFragmentVariant.class);
        tokens.setToken("left-from-before");
        signIn("anna@example.com", "wrong", s -> s instanceof LoginViewModel.UiState.Error);
        LoginViewModel.UiState.Error error = (LoginViewModel.UiState.Error) states.stream()
                .filter(s -> s instanceof LoginViewModel.UiState.Error).findFirst().orElseThrow();
        assertEquals("The e-mail or password you entered is incorrect.", error.getMessage());
        // The error is posted before the logout that follows it, which must end before Koin stops.
        waitUntilEmpty(tokens::getToken);
        assertEquals("", tokens.getToken());
    }
}
