/*
 * Tests for PushReceiver. PushSupport sends the push client's broadcasts, waits for the receiver's
 * worker threads and returns notification 1 or null. The tests cover registration, which custom
 * messages notify, the sound and vibration per push mode, the script of the title and text, the
 * routes in the content intent, and the handling of an opened notification. The push mode is
 * chosen through the tuisong_key preference, and the receiver's static settings are reset around
 * every test.
 */
package com.galnovel.fortune.push;

import static com.galnovel.fortune.push.PushSupport.app;
import static com.galnovel.fortune.push.PushSupport.json;
import static com.galnovel.fortune.push.PushSupport.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.FortuneWelcomeActivity;
import com.galnovel.fortune.extend.PushReceiver;
import com.galnovel.msg.MainActivity;
import com.galnovel.portal.PortalServer;
import com.galnovel.pusher.PusherUtils;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    /**
     * Runs both before and after, so each test starts from push mode 3, daily fortune on, YUYAN 1
     * and an empty user, whatever the previous test left behind.
     */
    @Before
    @After
    public void reset() {
        PushSupport.reset();
    }

    /** The receiver is registered for the push client's actions and a broadcast reaches it. */
    @Test
    public void receiverIsRegisteredForThePushActions() throws Exception {
        String[] actions = { JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.ACTION_MESSAGE_RECEIVED,
                JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.ACTION_NOTIFICATION_OPENED,
                JPushInterface.ACTION_RICHPUSH_CALLBACK };
        for (String action : actions) {
            List<ResolveInfo> found = app().getPackageManager().queryBroadcastReceivers(new Intent(action), 0);
            // Exactly one receiver per action, named by the action in the failure message.
            assertEquals(action, 1, found.size());
            assertEquals(PushReceiver.class.getName(), found.get(0).activityInfo.name);
        }
        // broadcast() cancels all notifications first, so a non-null result was shown by this
        // broadcast; a bare NOTIFICATION_RECEIVED shows nothing.
        assertNotNull(push(6, 1, 0));
        assertNull(PushSupport.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)));
    }

    /** Which custom messages notify, by type group, user, seen remind id and push mode. */
    @Test
    public void customMessagesNotifyByTypeUserAndSeenId() throws Exception {
        PushSupport.mode(1);
        // Messages addressed to receiver 0 notify with nobody logged in; one addressed to user 101
        // does not.
        assertNotNull(push(4, 1, 0));
        assertNotNull(push(5, 2, 0));
        assertNotNull(push(6, 3, 0));
        assertNull("nobody logged in", push(1, 10, 101));
        PushSupport.logIn(101);
        PushSupport.seen(20);
        // The title is passed through unchanged: the int overload sends "t" + type + "/" +
        // remindId, here t2/11.
        assertEquals("t2/11", PushSupport.title(push(2, 11, 101)).toString());
        assertNull("other user", push(3, 12, 102));
        // Remind id 20 was marked seen, so it is dropped even for the right user.
        assertNull("seen", push(50, 20, 101));
        assertNotNull(push(100, 21, 101));
        assertNull("above 103", push(104, 22, 101));
        // A truncated JSON body yields no notification and no crash.
        assertNull("bad JSON", push("{\"type\":4,", null, null));
        assertNotNull(push(101, 23, 0));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        prefs.edit().putBoolean("yunshi_tuisong_key", false).commit();
        // With the daily-fortune preference off, type 103 is dropped.
        assertNull("daily fortune off, main screen not run", push(103, 24, 0));
        prefs.edit().putBoolean("yunshi_tuisong_key", true).commit();
        // The static is false but the preference is true, and type 102 still notifies, so here the
        // preference decides.
        PusherUtils.YUNSHI_TUISONG = false;
        assertNotNull("daily fortune on again", push(102, 28, 0));
        // Mode 5 drops user messages and type 102, yet type 5 for receiver 0 still notifies.
        PushSupport.mode(5);
        assertNull("push closed", push(7, 25, 101));
        assertNull("push closed", push(102, 26, 0));
        assertNotNull(push(5, 27, 0));
    }

    /** Sound and vibration per mode; title and text from the message or the defaults, traditional when YUYAN is 0. */
    @Test
    public void notificationFollowsModeAndScript() throws Exception {
        PushSupport.mode(1);
        Notification n = push(6, 1, 0);
        assertEquals(Notification.DEFAULT_SOUND, n.defaults);
        // The default zone is saved and restored in finally, so later tests see the real clock
        // again.
        TimeZone zone = TimeZone.getDefault();
        try {
            PushSupport.mode(2);
            // In mode 2 a push at local noon sounds, while one at 23:00 is silent.
            TimeZone.setDefault(zoneWhereItIs(12));
            assertEquals(Notification.DEFAULT_SOUND, push(6, 1, 0).defaults);
            TimeZone.setDefault(zoneWhereItIs(23));
            assertEquals(0, push(6, 1, 0).defaults);
        } finally {
            TimeZone.setDefault(zone);
        }
        PushSupport.mode(3);
        // In mode 3 the first push sounds and an immediate second one is silent.
        assertEquals(Notification.DEFAULT_SOUND, push(6, 1, 0).defaults);
        assertEquals(0, push(6, 1, 0).defaults);
        PushSupport.mode(4);
        assertEquals(Notification.DEFAULT_VIBRATE, push(6, 1, 0).defaults);
        PushSupport.mode(5);
        // With no title or message, the default title is used; with YUYAN at 0, both the default
        // strings and the sent ones come out in traditional characters.
        n = push(json(6, 1, 0), null, null);
        assertEquals(0, n.defaults);
        assertEquals("心理测试", PushSupport.title(n).toString());

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("yyk", 0).commit();
        n = push(json(6, 1, 0), null, null);
        assertEquals("心理測試", PushSupport.title(n).toString());
        assertEquals("您有一條新消息，點擊查看", PushSupport.text(n).toString());
        n = push(json(6, 1, 0), "运势更新", "今日运势");
        assertEquals("運勢更新", PushSupport.title(n).toString());
        assertEquals("今日運勢", PushSupport.text(n).toString());
    }

    /** The notification leads through lanchextrakey to the main and messages screens, or to the launcher. */
    @Test
    public void notificationRoutesByTypeAndAppState() throws Exception {
        PushSupport.mode(1);
        // The content intent holds two intents: the main screen, marked from=msg in lanchextrakey,
        // and then the messages screen.
        Intent[] route = shadowOf(push(json(6, 1, 0), null, null).contentIntent).getSavedIntents();
        assertEquals(2, route.length);
        assertEquals("msg", route[0].getBundleExtra("lanchextrakey").getString("from"));
        assertEquals(MainActivity.class.getName(), route[1].getComponent().getClassName());
        // The portal must be running because building the main screen makes portal requests.
        PortalServer portal = PortalServer.start();
        try {
            // Built with the first intent, the main screen itself starts the messages screen.
            FortuneMainActivity main = Robolectric.buildActivity(FortuneMainActivity.class, route[0]).setup().get();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            portal.stop();
        }
        // Type 102 routes through a single main-screen intent marked from=ceping.
        route = shadowOf(push(json(102, 1, 0), null, null).contentIntent).getSavedIntents();
        assertEquals(1, route.length);
        assertEquals(FortuneMainActivity.class.getName(), route[0].getComponent().getClassName());
        assertEquals("ceping", route[0].getBundleExtra("lanchextrakey").getString("from"));

        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list makes the app look not running, so a type 101 push routes to the
        // welcome screen, marked from=yunshi.
        shadowOf(am).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        Intent launch = shadowOf(push(json(101, 1, 0), null, null).contentIntent).getSavedIntent();
        assertEquals(FortuneWelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("yunshi", launch.getBundleExtra("lanchextrakey").getString("from"));
    }

    /** Opening a notification reports it and brings the main screen forward. */
    @Test
    public void openingReportsAndBringsMainScreenForward() throws Exception {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_MSG_ID, "msg-42");
        // The opened message id is saved under "opened", and the main screen is started.
        PushSupport.broadcast(opened);
        assertEquals("msg-42",
                app().getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("opened", null));
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(FortuneMainActivity.class.getName(), started.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // The mask checks only that both flags are set; other flags may also be present.
        assertEquals(flags, started.getFlags() & flags);
    }

    /** A fixed-offset zone in which the local hour is now the given one. */
    static TimeZone zoneWhereItIs(int hour) {
        // Minutes since UTC midnight, 0 to 1439.
        long utcMinutes = System.currentTimeMillis() / 60000 % 1440;
        // The offset is normalised into the range -720 to 719 minutes. For example, with hour 23
        // at 10:00 UTC (600): 1380 − 600 = 780; (780 + 2160) % 1440 = 60; 60 − 720 = −660, giving
        // GMT-11:00. Adding 1440 first keeps Java's % from staying negative when the target hour
        // is earlier than UTC.
        long offset = ((hour * 60 - utcMinutes) % 1440 + 1440 + 720) % 1440 - 720;
        long abs = Math.abs(offset);
        // Zero-padded hours and minutes, e.g. −660 becomes GMT-11:00 and 120 becomes GMT+02:00.
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", abs / 60, abs % 60));
    }
}
