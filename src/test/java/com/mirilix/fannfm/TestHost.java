package com.mirilix.fannfm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.stub.BackendStub;
import com.mirilix.fannfm.view.activities.MainActivity;
import com.mirilix.fannfm.view.activities.SplashActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend stand-in on the port of the app's base_url, a bounded wait on
 * the main looper, and a launch through the splash.
 */
public final class TestHost {
    public static final BackendStub BACKEND = startBackend();

    private static BackendStub startBackend() {
        try {
            BackendStub backend = new BackendStub(8089, Paths.get("stubs/data"));
            backend.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds; 10 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks through ButterKnife's debouncing listener, which is ready again once the looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new process: LookupsHelper's kept list and Glide's caches are gone with the old one. */
    public static void newProcess() throws ReflectiveOperationException {
        Field instance = LookupsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Glide.tearDown();
        BACKEND.served.clear();
    }

    /** Starts the launcher activity and returns the MainActivity it opens. */
    public static MainActivity launchToMain() throws ReflectiveOperationException {
        newProcess();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }
}
