/*
 * Keeps one lifecycle-callback instance in a static field, registered with the application by
 * Companion.init. Started and stopped activities move a shared counter. When a stop brings it back
 * to zero, the time elapsed since the matching first start is logged through Logger as hours,
 * minutes and seconds. Resumed and stopped activities are also logged by class name.
 */
package com.elverel.app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Measures one foreground session, which runs from the first started activity until the stopped
 * count brings activeCount back to 0.
 */
public final class AppBackgroundHelper implements Application.ActivityLifecycleCallbacks {
    public static final AppBackgroundHelper.Companion Companion = new AppBackgroundHelper.Companion((DefaultConstructorMarker)null);
    /**
     * Shared singleton, set by Companion.init and read back when registering.
     */
    private static AppBackgroundHelper instance;
    private static final String TAG = AppBackgroundHelper.class.getName();
    /**
     * Activities started but not yet stopped; it must rise and fall in pairs for the zero checks
     * to line up.
     */
    private int activeCount;
    /**
     * Wall-clock time of the start that raised activeCount from zero, read when a stop returns it
     * to zero.
     */
    private long startTime;

    public static final AppBackgroundHelper getInstance() {
        return instance;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final void setInstance(AppBackgroundHelper instance) {
        AppBackgroundHelper.instance = instance;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger logger = Logger.INSTANCE;
        String tag = TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        logger.log(tag, "onActivityResumed " + activity.getLocalClassName());
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Counted here, paired with onActivityStopped: an activity paused and resumed under a
        // dialog or a see-through activity is never stopped. The clock starts only when moving
        // from no active activities. Starting a second activity keeps the original start time.
        if(this.activeCount == 0) {
            this.startTime = System.currentTimeMillis();
        }

        ++this.activeCount;
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger logger = Logger.INSTANCE;
        String tag = TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        logger.log(tag, "onActivityStopped: " + activity.getLocalClassName());
        // Each stop undoes one start from onActivityStarted, so the session ends only when the
        // last started activity stops.
        --this.activeCount;
        if(this.activeCount == 0) {
            // Example: diff 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
            // seconds, formatted as "01:02:05". The hour field is not wrapped, so 100 or more
            // hours prints three digits.
            long diff = System.currentTimeMillis() - this.startTime;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = "%02d:%02d:%02d";
            Object[] args = new Object[]{TimeUnit.MILLISECONDS.toHours(diff), TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1L), TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1L)};
            String result = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
            logger = Logger.INSTANCE;
            tag = TAG;
            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            logger.log(tag, "User used app for " + result);
        }

    }

    private AppBackgroundHelper() {
    }

    /**
     * The marker argument is ignored; this only reaches the private constructor.
     */
    public AppBackgroundHelper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public final void init(final Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            // A second init only logs that the helper exists, so the callbacks are registered once
            // and each lifecycle event is counted once.
            if(AppBackgroundHelper.getInstance() == null) {
                AppBackgroundHelper.setInstance(new AppBackgroundHelper());
                // Registers the instance just stored, so the static field and the registered
                // callbacks are the same object.
                application.registerActivityLifecycleCallbacks(AppBackgroundHelper.getInstance());
            } else {
                Logger.INSTANCE.log(AppBackgroundHelper.getTag(), "AppBackgroundHelper already initialized");
            }

        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
