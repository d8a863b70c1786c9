/*
 * Robolectric tests that drive MainActivity and check what a user can reach from home. They cover
 * the program carousel and its reminders, radio playback and bitrate switching, and the bottom
 * player sheet. They also cover the social and contact links, the live stream section and the
 * other channels. Each test starts from TestHost.launchToMain and uses await for asynchronous
 * results, such as the paths recorded in BACKEND.served. Links are checked through the next
 * started intent rather than by opening them.
 */
package com.mirilix.fannfm;

import static com.mirilix.fannfm.TestHost.BACKEND;
import static com.mirilix.fannfm.TestHost.await;
import static com.mirilix.fannfm.TestHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;
import com.mirilix.fannfm.general.helpers.SharedPreferencesKeys;
import com.mirilix.fannfm.view.activities.LiveStreamingActivity;
import com.mirilix.fannfm.view.activities.MainActivity;
import com.mirilix.fannfm.view.fragments.HomeFragment;
import com.mirilix.fannfm.view.fragments.LiveStreamFragment;
import com.mirilix.fannfm.view.fragments.OtherChannelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Robolectric simulates views, the main Looper and started activities inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The prefix of the URLs under /files/, compared with the stream extras on started intents.
     */
    private static final String FILES = "http://localhost:8089/files/";

    /**
     * Returns the next intent MainActivity asked to start and fails unless it is a VIEW intent.
     * Each call consumes one intent, so a check must follow each click. With no intent started,
     * getAction throws a NullPointerException.
     */
    private Intent nextStarted(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void carouselShowsTheProgramsAdvancesAndRestoresReminders() throws Exception {
        // Seeds true under each program nid so the carousel starts with the reminders on.
        for (String nid : new String[]{"101", "102", "103"}) {
            SharedPreferencesHelper.putSharedPreferencesBoolean(nid, true);
        }
        MainActivity main = TestHost.launchToMain();
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Waits for the three programs and for the first program's image to be fetched.
        await(() -> pager.getAdapter().getItemCount() == 3 && BACKEND.served.contains("/files/program_101.png"));

        // restored on, so the bell switches the shown program's reminder off
        int shown = pager.getCurrentItem();
        // The shown page's view holder may not be laid out yet, so the test waits for it.
        await(() -> pages.findViewHolderForAdapterPosition(shown) != null);
        pages.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.reminder_btn).performClick();
        // Nids follow the page index: page 0 maps to "101" and page 2 to "103". The default of
        // true makes an unwritten key fail the check.
        assertFalse(SharedPreferencesHelper.getSharedPreferencesBoolean("10" + (shown + 1), true));

        // Three idle seconds on the main looper must move the carousel one page and wrap at the
        // end: shown 2 gives 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals((shown + 1) % 3, pager.getCurrentItem());

        // once home's view is gone its pager stays where it was
        click(main.findViewById(R.id.live_stream_btn));
        // Once the live stream section has replaced home, ten idle seconds must leave the pager
        // where it was.
        int left = pager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left, pager.getCurrentItem());
    }

    @Test
    public void playPlaysTheSelectedStreamAndBitratesSwitchIt() throws Exception {
        MainActivity main = TestHost.launchToMain();
        // Play with no bitrate chosen must request the 128 playlist. Each bitrate button then
        // requests its own.
        click(main.findViewById(R.id.play_pause_player));
        await(() -> BACKEND.served.contains("/files/radio128.m3u8"));

        click(main.findViewById(R.id.btn64));
        await(() -> BACKEND.served.contains("/files/radio64.m3u8"));
        click(main.findViewById(R.id.btn32));
        await(() -> BACKEND.served.contains("/files/radio32.m3u8"));
    }

    @Test
    public void aStreamThatFailsShowsPlayAndPlayLoadsItAgain() throws Exception {
        MainActivity main = TestHost.launchToMain();
        String lookups = SharedPreferencesHelper.getSharedPreferencesString(SharedPreferencesKeys.USER, "");
        // Rewrites the stored lookups so the 64 stream points at a missing file, then calls
        // TestHost.newProcess before that bitrate is chosen.
        SharedPreferencesHelper.putSharedPreferencesString(SharedPreferencesKeys.USER, lookups.replace("radio64", "missing"));
        TestHost.newProcess();
        ImageView play = main.findViewById(R.id.play_pause_player);

        click(main.findViewById(R.id.btn64));
        // After the failed load the button must show asset_6. A click shows asset_8 at once, and
        // it returns to asset_6 when the load fails again.
        await(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.asset_6);
        click(play);
        assertEquals(R.drawable.asset_8, shadowOf(play.getDrawable()).getCreatedFromResId());
        await(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.asset_6);
    }

    @Test
    public void listenNowExpandsTheSheetAndBackCollapsesItBeforeLeaving() throws Exception {
        MainActivity main = TestHost.launchToMain();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet));
        click(main.findViewById(R.id.listen_now_btn));
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);

        // The first back press only collapses the expanded sheet and keeps the activity. The
        // header then toggles the sheet both ways, and a back press with the sheet collapsed
        // finishes the activity.
        main.onBackPressed();
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertFalse(main.isFinishing());
        click(main.findViewById(R.id.bottom_sheet_header));
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        click(main.findViewById(R.id.bottom_sheet_header));
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void socialIconsOpenTheirLookupUrls() throws Exception {
        MainActivity main = TestHost.launchToMain();
        click(main.findViewById(R.id.social_media_fb));
        // Each click must start one VIEW intent whose data is the matching lookup URL.
        assertEquals("https://www.example.com/radio/facebook", nextStarted(main).getDataString());
        click(main.findViewById(R.id.social_media_youtube));
        assertEquals("https://www.example.com/radio/youtube", nextStarted(main).getDataString());
    }

    @Test
    public void contactOpensTheContactPage() throws Exception {
        MainActivity main = TestHost.launchToMain();
        click(main.findViewById(R.id.contact_us_btn));
        assertEquals("https://www.example.com/radio/contact", nextStarted(main).getDataString());
    }

    @Test
    public void liveStreamFeedsOpenTheVideoPlayerAndUpReturnsHome() throws Exception {
        MainActivity main = TestHost.launchToMain();
        click(main.findViewById(R.id.live_stream_btn));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveStreamFragment);
        assertEquals(View.VISIBLE, main.getAppBar().getVisibility());
        // The section title is the text of R.id.title, set from R.string.live_stream.
        assertEquals(main.getString(R.string.live_stream), ((TextView) main.findViewById(R.id.title)).getText().toString());

        // control room only selects its feed; the thumbnail opens it
        click(main.findViewById(R.id.controll_room_btn));
        // Selecting the control room feed starts nothing. Its thumbnail is fetched, and a tap on
        // the thumb opens the video with its playlist under "DATA".
        assertNull(shadowOf(main).getNextStartedActivity());
        await(() -> BACKEND.served.contains("/files/thumb_control_room.png"));
        click(main.findViewById(R.id.thumb));
        assertEquals(FILES + "video_control_room.m3u8", shadowOf(main).getNextStartedActivity().getStringExtra("DATA"));

        click(main.findViewById(R.id.amman_tv_btn));
        Intent video = shadowOf(main).getNextStartedActivity();
        // Amman TV opens LiveStreamingActivity directly, and building that activity must fetch the
        // playlist named in the extra.
        assertEquals(LiveStreamingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(FILES + "video_amman_tv.m3u8", video.getStringExtra("DATA"));
        Robolectric.buildActivity(LiveStreamingActivity.class, video).setup();
        await(() -> BACKEND.served.contains("/files/video_amman_tv.m3u8"));

        // Up pops the section off the back stack. Idling the main looper runs the fragment
        // transaction before home and the hidden app bar are checked.
        main.onSupportNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(View.GONE, main.getAppBar().getVisibility());
    }

    @Test
    public void otherChannelsOpenTheirStorePages() throws Exception {
        MainActivity main = TestHost.launchToMain();
        click(main.findViewById(R.id.others_btn));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OtherChannelsFragment);
        // Here the app bar is only required not to be GONE, unlike the exact VISIBLE check in the
        // live stream test.
        assertNotEquals(View.GONE, main.getAppBar().getVisibility());

        click(main.findViewById(R.id.fann));
        // Each logo must open its channel's store page as given in the lookups.
        assertEquals("https://store.example.com/apps/details?id=com.example.fann", nextStarted(main).getDataString());
        click(main.findViewById(R.id.ammantv));
        assertEquals("https://store.example.com/apps/details?id=com.example.ammantv", nextStarted(main).getDataString());
    }
}
