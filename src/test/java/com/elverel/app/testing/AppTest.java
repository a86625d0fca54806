package com.elverel.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.User;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.startup.StartupActivity;
import com.elverel.backend.BackendServer;

import net.orange_box.storebox.StoreBox;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Base of the job tests: a fresh backend stand-in per test (the app's base URL points at it before
 * the app builds its network stack), the app started from its manifest, and helpers that drive it
 * the way a user would: launch an activity, follow the activities it starts, type, click, read the
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    public static final String EMAIL = "demo@elverel.test";
    public static final String PASSWORD = "Demo@1234";

    protected static BackendServer server;

    /**
     * Robolectric builds each test's application after this, so its network stack and the Branch SDK
     * use this server. The SDK keeps one instance per process: it is shut down (its package-private
     * shutDown), so the application builds a fresh one, as a new process would.
     */
    @BeforeClass
    public static void startBackend() throws ReflectiveOperationException, java.io.IOException, java.security.GeneralSecurityException {
        server = BackendServer.start();
        System.setProperty("elverel.baseUrl", server.baseUrl());
        System.setProperty("elverel.shortLinkUrl", server.baseUrl() + "shortlink/api-create.php");
        // The stand-in's HTTPS port takes the TLS of the providers installed when it opens, so Conscrypt
        // (a device's TLS, which Robolectric puts first for each test) is put first already for the first test.
        java.security.Security.insertProviderAt(new org.conscrypt.OpenSSLProvider(), 1);
        System.setProperty("elverel.branchUrl", server.branchLinks().apiUrl());
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
    }

    /** Each test gets a fresh server, with the seeded state. */
    @After
    public void restartBackend() throws ReflectiveOperationException, java.io.IOException, java.security.GeneralSecurityException {
        server.stop();
        startBackend();
    }

    /**
     * What a device does and Robolectric doesn't: it grants the manifest's INTERNET permission,
     * trusts the certificate of the service Branch's links come from (here the stand-in's), and
     * starts the providers the manifest declares (the Facebook SDK's).
     */
    @Before
    public void actAsDevice() throws java.security.GeneralSecurityException {
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET);
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(server.branchLinks().clientContext().getSocketFactory());
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.elverel.genpact.FacebookInitProvider");
    }

    /**
     * Material's SnackbarManager is one per process: a snackbar an earlier test left showing (its
     * screen gone, never dismissed) would hold this test's snackbars back.
     */
    @Before
    public void forgetEarlierSnackbars() throws ClassNotFoundException {
        Object manager = ReflectionHelpers.callStaticMethod(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "getInstance");
        ReflectionHelpers.setField(manager, "currentSnackbar", null);
        ReflectionHelpers.setField(manager, "nextSnackbar", null);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    protected ApplicationMain app() {
        return (ApplicationMain) RuntimeEnvironment.getApplication();
    }

    /** Logs in through the app's repository and stores the user and its onboarding flag, as the login screen does. */
    protected User storeSignedIn(String email, String password) {
        UserRepository repository = new UserRepository(app().apiService, app());
        LiveData<User> answer = repository.login(email, password, "gWatch", "device-1", "");
        User user = await(answer::getValue);
        repository.saveUserLocal(user);
        StoreBox.create(app(), AppPreferences.class).setOnBoarding(user.getSkipOnBoarding());
        waitFor(() -> repository.getUserLocal().isEmpty() ? null : Boolean.TRUE);
        return user;
    }

    /** Launches the program's start and follows the screens it opens. */
    protected Activity start() {
        return follow(new Intent(app(), StartupActivity.class));
    }

    /** Launches the intent's activity, then each activity it starts, until one starts none. */
    @SuppressWarnings("unchecked")
    protected Activity follow(Intent intent) {
        Activity current = null;
        for (int hop = 0; intent != null && hop < 10; hop++) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                current = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            settle();
            intent = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** The next activity the given one started, launched and settled, or null. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : follow(intent);
    }

    /** Lets the main looper and the requests in flight run until the screen is still. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value is there (Retrofit calls back on it); 10 s at most. */
    protected static <T> T await(Supplier<T> value) {
        return waitFor(value);
    }

    protected static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            sleep(10);
        }
        throw new AssertionError("no answer within 10 s");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        settle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Clicks the bottom-navigation tab at this position (0 home, 1 alerts, 2 accounts, 3 industries, 4 network). */
    protected static void clickTab(Activity activity, int position) {
        View bar = find(activity.getWindow().getDecorView(), com.aurelhubert.ahbottomnavigation.AHBottomNavigation.class);
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bar).getViewAtPosition(position).performClick();
        settle();
    }

    /** The fragment on top of the dashboard's current tab (its host's child fragment). */
    protected static androidx.fragment.app.Fragment hosted(com.elverel.app.ui.dashboard.DashboardActivity dashboard) {
        androidx.viewpager.widget.ViewPager pager = dashboard.getBinding().viewPagerDashboard;
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return host.getChildFragmentManager().findFragmentById(com.elverel.genpact.R.id.hosted_fragment);
    }

    /** Selects the toolbar's menu item with this id, as a tap on it does. */
    protected static void clickMenu(Activity activity, int id) {
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu == null) {
            menu = ((androidx.appcompat.widget.Toolbar) find(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)).getMenu();
        }
        activity.onOptionsItemSelected(menu.findItem(id));
        settle();
    }

    /** The first row, in any list under root, whose texts include the text, or null. */
    protected static View row(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    View inner = row(list.getChildAt(i), text);
                    return inner != null ? inner : list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first visible text view under root showing exactly this text. */
    protected static void clickText(View root, String text) {
        if (!clickFirst(root, text)) {
            throw new AssertionError("no text view shows " + text);
        }
        settle();
    }

    private static boolean clickFirst(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The visible texts under this view, top to bottom. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first view of this type in the tree, depth first, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of the activity's window, top to bottom. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the window for a second of frames, so drawers finish opening and their lists are laid out. */
    protected static void animate(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(new android.graphics.Canvas(bitmap));
        }
        settle();
    }
}
