/*
 * Drives the app from its manifest launcher to the first screen that starts no further activity,
 * against a BackendServer. Its URLs are set as system properties before Robolectric creates the
 * app. launcher asks the package manager for the launch intent. follow sets up each activity in
 * turn, lets its work settle, and reads the next intent it started from its shadow. describe then
 * walks the decor view for visible texts and hints, and save draws that view into a PNG under
 * native graphics mode. The test passes once any screen is reached.
 */
package com.elverel.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elverel.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: starts the backend stand-in, lets Robolectric create the app from its
 * manifest, launches the launcher activity and follows each activity it starts, then prints the
 * screen reached (its class and visible texts) and saves it as target/start.png.
 * Run alone: {@code mvn -B -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static BackendServer server;

    /** Robolectric creates the app after this, so the app's settings (read as it starts) name the stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start();
        System.setProperty("elverel.baseUrl", server.baseUrl());
        // The short-link URL is a path under the same server's base URL. The branch URL comes from
        // the server's branchLinks helper.
        System.setProperty("elverel.shortLinkUrl", server.baseUrl() + "shortlink/api-create.php");
        System.setProperty("elverel.branchUrl", server.branchLinks().apiUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // follow returns the last activity it created, so the report and the picture show where
        // the chain of starts stopped.
        Activity screen = follow(launcher());
        String report = describe(screen);
        System.out.println("Screen reached: " + report);
        // The path is relative to the working directory, so FileOutputStream throws if target does
        // not exist there.
        save(screen, "target/start.png");
        assertNotNull(screen);
    }

    static Intent launcher() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when no activity declares the MAIN action with the
        // LAUNCHER category. Failing here names that cause instead of letting a
        // NullPointerException surface later.
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity yet");
        }
        return intent;
    }

    /** Launches the intent's activity, then each activity it starts, until one starts none. */
    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws Exception {
        Activity current = null;
        // At most ten hops, so activities that keep starting one another cannot loop forever. With
        // a splash screen that starts login, and login that starts nothing, there are two hops and
        // then intent is null.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            // Assumes an explicit intent: an intent with no component throws a
            // NullPointerException here.
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = (Class<? extends Activity>) Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(name + " is not in the build yet");
            }
            // setup takes the activity through create, start, postCreate, resume and visible, so
            // its views exist before settle lets its requests answer.
            current = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // getNextStartedActivity removes and returns the oldest intent this activity started,
            // or null when it started none, which ends the loop.
            intent = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** Lets the main looper and background requests run until the screen is still. */
    static void settle() throws InterruptedException {
        // Twenty rounds of idling plus a 50 ms sleep give background threads about a second to
        // post their answers. The last idle runs whatever was posted during the final sleep.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can measure zero. A 1080 by 1920 bitmap is used then, since
        // createBitmap rejects zero sizes.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
