package com.galnovel.fortune.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.galnovel.login.beans.UserInfo;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.msg.DataHelper;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/**
 * Sends push broadcasts as the push client would, waits for the receiver's check thread and reads the shown
 * notification back.
 */
class PushSupport {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts back the statics the app keeps between runs. */
    static void reset() {
        PusherUtils.sTuiSong = 3;
        PusherUtils.YUNSHI_TUISONG = true;
        PublicUtils.YUYAN = 1;
        UserInfoUtils.sUserInfo = new UserInfo();
    }

    static void mode(int tuiSong) {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("tuisong_key", tuiSong).commit();
    }

    /** Logs a portal user in as the log-in screen leaves it: the saved user record. */
    static void logIn(int userId) {
        app().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("user_id", "" + userId)
                .putString("authcode", "auth" + userId).commit();
    }

    /** Marks a remind id seen, as the messages screen does for each message it shows. */
    static void seen(int remindId) throws Exception {
        Method save = DataHelper.class.getDeclaredMethod("save", Context.class, int.class);
        save.setAccessible(true);
        save.invoke(null, app(), remindId);
    }

    static String json(int type, int remindId, int receiverId) {
        return "{\"type\":" + type + ",\"remindid\":" + remindId + ",\"receiverid\":" + receiverId + "}";
    }

    /** A custom message; title and message may be null. Returns the notification shown, or null. */
    static Notification push(String extra, String title, String message) throws InterruptedException {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        if (title != null) intent.putExtra(JPushInterface.EXTRA_TITLE, title);
        if (message != null) intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        return broadcast(intent);
    }

    static Notification push(int type, int remindId, int receiverId) throws InterruptedException {
        return push(json(type, remindId, receiverId), "t" + type + "/" + remindId, "m" + type);
    }

    /** Broadcasts, waits for the check threads the receiver starts, and returns the notification then shown. */
    static Notification broadcast(Intent intent) throws InterruptedException {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Thread-")) {
                t.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(nm).getNotification(1);
    }

    static CharSequence title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    static CharSequence text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }
}
