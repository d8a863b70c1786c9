/*
 * Tests of the reminder bell on the program pages of ViewPagerAdapter. The first test launches
 * through the splash so that three programs load from the backend stub. A bell tap must then
 * schedule a daily repeating alarm at the program's start time aimed at AlarmReceiver, store the
 * reminder flag under the program's nid, and yield a notification titled with the program when the
 * alarm fires. A second tap must cancel the alarm, and after that a late broadcast posts nothing.
 * The second test binds the adapter directly with a start time that cannot be parsed and expects
 * nothing scheduled or stored.
 */
package com.mirilix.fannfm.view.adapters;

import static com.mirilix.fannfm.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.TestHost;
import com.mirilix.fannfm.entities.programs.ProgramsListEntity;
import com.mirilix.fannfm.general.AlarmReceiver;
import com.mirilix.fannfm.general.LocalData;
import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;
import com.mirilix.fannfm.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Listed in page order; they must match the programs the stub serves.
     */
    private static final String[] TITLES = {"Morning Show", "Afternoon Hits", "Night Talk"};
    /**
     * Hour and minute of each page's start, for example index 1 is 14:30.
     */
    private static final int[][] STARTS = {{8, 0}, {14, 30}, {21, 15}};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both shadows are taken per test instance, and JUnit creates a new instance for each test, so
     * each test reads its own alarms and notifications.
     */
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));

    private void clickBell(RecyclerView pages, int position) {
        // ViewPager2 binds pages lazily through its inner RecyclerView, so the holder at that
        // position may not exist yet; the wait runs the looper until it does.
        await(() -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.reminder_btn).performClick();
    }

    @Test
    public void theBellSchedulesAReminderThatFiresUntilSwitchedOff() throws Exception {
        MainActivity main = TestHost.launchToMain();
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // ViewPager2 keeps its RecyclerView as its first child; that is where the page holders and
        // their bell buttons live.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pager.getAdapter().getItemCount() == 3);
        int shown = pager.getCurrentItem();
        // The nid is "10" plus the page number counting from 1, so the page at index 1 gives
        // "102".
        String nid = "10" + (shown + 1);

        clickBell(pages, shown);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.get(0).triggerAtTime);
        // Only the hour and minute are compared, in the default time zone; the date is not
        // checked, since it depends on when the test runs.
        assertEquals(STARTS[shown][0], at.get(Calendar.HOUR_OF_DAY));
        assertEquals(STARTS[shown][1], at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(0).interval);
        assertTrue(new LocalData(context).getReminderStatus(nid));
        // The flag must read true through both LocalData and SharedPreferencesHelper under the
        // same nid; the default of false means only a stored true passes.
        assertTrue(SharedPreferencesHelper.getSharedPreferencesBoolean(nid, false));

        // Sending the PendingIntent delivers the broadcast, and idling the looper runs
        // AlarmReceiver on the main thread.
        scheduled.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(TITLES[shown], notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        clickBell(pages, shown);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The default here is true, so only a stored false passes.
        assertFalse(SharedPreferencesHelper.getSharedPreferencesBoolean(nid, true));
        // Re-sends the same intent, as an alarm already under way would. The count staying at 1
        // shows that the receiver posts nothing once the flag is off.
        context.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
    }

    @Test
    public void aStartTimeThatDoesNotParseSchedulesNothing() {
        ProgramsListEntity program = new ProgramsListEntity();
        program.setNid("104");
        program.setTid("7");
        program.setTitle("Late Show");
        // Not a time of day, so the adapter cannot compute a trigger time from it.
        program.setStarttime("at noon");
        ArrayList<ProgramsListEntity> programs = new ArrayList<>();
        programs.add(program);
        ViewPagerAdapter adapter = new ViewPagerAdapter(context, programs);
        // Built outside any RecyclerView with a plain FrameLayout parent; onBindViewHolder is what
        // wires the bell's click.
        ViewPagerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.reminder.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Nothing was stored for nid 104, so the status reads false.
        assertFalse(new LocalData(context).getReminderStatus("104"));
    }
}
