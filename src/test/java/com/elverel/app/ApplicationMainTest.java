/*
 * Checks that ApplicationMain, created by Robolectric, exposes its API component, API service,
 * preferences and database, and that UserRepository's login reaches a BackendServer started once
 * for the class. The server's base URL goes into the elverel.baseUrl system property before any
 * test runs, and it is cleared after the class. Answers arrive asynchronously, so each test polls:
 * it idles the main looper until a LiveData value or a Room read is ready, with a ten-second
 * limit.
 */
package com.elverel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.User;
import com.elverel.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Supplier;

/**
 * The application starts under Robolectric with its component, and a log in through
 * UserRepository reaches the backend stand-in: the seeded user's password lets them in and the
 * user is stored in Room, while a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMain.class)
public class ApplicationMainTest {

    private static final String EMAIL = "demo@elverel.test";

    /**
     * Shared by every test of the class: startBackend starts it once and stopBackend stops it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        System.setProperty("elverel.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("elverel.baseUrl");
    }

    @Test
    public void startsWithItsComponent() {
        ApplicationMain app = (ApplicationMain) RuntimeEnvironment.getApplication();
        assertNotNull(app.getApiComponent());
        assertNotNull(app.apiService);
        assertNotNull(app.preferences);
        assertNotNull(app.database);
    }

    @Test
    public void logInWithTheRightPasswordStoresTheUser() {
        ApplicationMain app = (ApplicationMain) RuntimeEnvironment.getApplication();
        UserRepository repository = new UserRepository(app.apiService, app);

        // login returns a LiveData that a callback fills later, so await keeps idling the main
        // looper until a value is set.
        User user = await(repository.login(EMAIL, "Demo@1234", "gWatch", "device-1", ""));
        assertEquals("True", user.getStatus());
        assertEquals(EMAIL, user.getUsername());
        assertFalse(user.getToken().isEmpty());

        repository.saveUserLocal(user);
        // The save is not assumed to be finished when saveUserLocal returns. waitFor only stops on
        // a non-null value, so an empty list is mapped to null to keep it polling.
        List<User> stored = waitFor(() -> repository.getUserLocal().isEmpty() ? null : repository.getUserLocal());
        assertEquals(EMAIL, stored.get(0).getUsername());
        assertEquals(user.getToken(), stored.get(0).getToken());
    }

    @Test
    public void logInWithAWrongPasswordIsRefused() {
        ApplicationMain app = (ApplicationMain) RuntimeEnvironment.getApplication();
        UserRepository repository = new UserRepository(app.apiService, app);

        User user = await(repository.login(EMAIL, "wrong-password", "gWatch", "device-1", ""));
        // A refusal still yields a User rather than no value: its status is something other than
        // "True", it carries the server's message, and nothing is stored.
        assertNotEquals("True", user.getStatus());
        assertEquals("Invalid email or password.", user.getMessage());
        assertTrue(repository.getUserLocal().isEmpty());
    }

    /** Runs the main looper until the call's answer is set (Retrofit calls back on it). */
    private static <T> T await(LiveData<T> liveData) {
        // getValue becomes the supplier, so null means "no answer yet". A call answered with null
        // would run until the time limit instead of returning.
        return waitFor(liveData::getValue);
    }

    private static <T> T waitFor(Supplier<T> value) {
        // The deadline is 10_000 ms of wall-clock time. With the 10 ms sleep that allows at most
        // about a thousand rounds of idling and checking.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper, where the callbacks post their results,
            // before the value is read.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes an assertion failure, so the test fails instead of going
                // on without a value.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer within 10 s");
    }
}
