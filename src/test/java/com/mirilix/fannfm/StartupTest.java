/*
 * Robolectric tests of startup. A MainActivity subclass checks that the title view is already
 * bound while setupUI runs. Two tests go through SplashActivity against the backend stub started
 * by TestHost: one with a network, where the splash saves the fetched lookups, opens MainActivity
 * and finishes, and one without a network, where it shows the error and stays. Each splash test
 * calls TestHost.newProcess first, so lookups kept by an earlier test cannot stand in for a fresh
 * fetch.
 */
package com.mirilix.fannfm;

import static com.mirilix.fannfm.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.mirilix.fannfm.general.helpers.LookupsHelper;
import com.mirilix.fannfm.view.activities.MainActivity;
import com.mirilix.fannfm.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /** The main screen, its setupUI also reading a view that BaseActivity binds. */
    public static class TitledScreen extends MainActivity {
        /**
         * Assigned inside setupUI, so it records what getTitleTV returned at that moment.
         */
        TextView seen;

        @Override
        protected void setupUI() {
            super.setupUI();
            seen = getTitleTV();
        }
    }

    @Test
    public void setupUiSeesTheBoundViews() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
        // Passes only if getTitleTV already gave the view with id title while setupUI ran; a null
        // or a different view fails here.
        assertEquals(screen.findViewById(R.id.title), screen.seen);
    }

    @Test
    public void splashSavesTheLookupsAndOpensMain() throws Exception {
        TestHost.newProcess();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the started intent goes into a
        // one-element array. getNextStartedActivity removes the intent it returns, so the captured
        // copy is the one to check.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The host and port are the ones TestHost gives BackendStub, so the value came from the
        // stub's lookups and not from a built-in default.
        assertEquals("http://localhost:8089/files/radio128.m3u8", LookupsHelper.getItem(LookupsHelper.LIVE_STREAM_128));
    }

    @Test
    public void withoutNetworkTheSplashStaysAndShowsTheError() throws Exception {
        TestHost.newProcess();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network reported, the splash is expected to report the error instead of
        // moving on.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for any toast; the next line checks that it is the custom one with that text in
        // its R.id.text view.
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.showedCustomToast("No connectivity exception", R.id.text));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
