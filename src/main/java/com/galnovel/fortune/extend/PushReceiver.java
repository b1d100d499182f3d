/*
 * Handles JPush broadcasts. Custom messages are parsed from the JSON extra and, by type, are
 * either shown at once as a notification or first checked on a worker thread. A tapped
 * notification is reported back to JPush and brings FortuneMainActivity forward. Each broadcast
 * overwrites context, extras and handler on this instance, and showNotification reads them, so it
 * must run only after onReceive has set them. Sound and vibration follow the tuisong_key mode, and
 * the click target depends on whether the app process is alive, the SDK level and the type.
 */
package com.galnovel.fortune.extend;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.msg.MainActivity;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.cocos2dx.lib.R;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so that the Handler created in onReceive delivers PushCheckTask
 * results to handleMessage.
 */
public class PushReceiver extends BroadcastReceiver implements Handler.Callback {
    //1:话题信息 2:话题评论信息 3:游戏大厅评论信息
    public static final String MSGTYPE_KEY = "msgtype_key";
    /**
     * Type codes come from the JSON type field. Types 1 to 3 and 7 to 100 need a login and a
     * receiver match, 4, 5 and 6 notify at once, and 101 to 103 depend on the fortune switch.
     */
    public static final int HUATI_MSG = 1;//话题通知
    public static final int HUATIPINGLUN_MSG = 2;
    public static final int JOYPINGLUN_MSG = 3;
    public static final int JOYUPDATE_MSG = 4;
    public static final int APPUPDATE_MSG = 5;
    public static final int APPOTHER_MSG = 6;//公共消息


    /**
     * Inclusive bounds of the general message range, compared with >= and <=.
     */
    public static final int APPMSG_MIN = 7;//公共消息

    public static final int APPMSG_MAX = 100;//公共消息

    public static final int APPMSG_YUNSHI = 101;
    public static final int APPMSG_NEWCEPING = 102;
    public static final int APPMSG_OPENPAGE = 103;


    private Bundle extras = null;

    Context context=null;
    Handler handler=null;
    /**
     * Preference key that records whether the one-time sound of mode 3 has already been used.
     */
    private final String firstTipKey = "firsttip_key";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context  = context;
        extras = intent.getExtras();
        // A new Handler is created per broadcast on the thread running onReceive, so worker
        // results come back to that thread.
        handler = new Handler(this);

        // Registration, notification-received and rich-push actions fall through with no action.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
                .getAction())) {


            // Mode 3 is used when tuisong_key was never stored, and mode 5 stops every type that
            // goes through scheduleCheck.
            PusherUtils.sTuiSong = PreferenceManager.getDefaultSharedPreferences(this.context).getInt("tuisong_key",3);
            // The daily-fortune types also need yunshi_tuisong_key, which defaults to on.
            PusherUtils.YUNSHI_TUISONG = PreferenceManager.getDefaultSharedPreferences(this.context)
                    .getBoolean("yunshi_tuisong_key",true);

            //push消息显示
        	CharSequence message = extras.getCharSequence(JPushInterface.EXTRA_EXTRA);
            if (message != null) {
                // The -1 defaults remain for fields not reached when parsing fails. Fields read
                // before the failure keep their values, and a type of -1 matches no branch.
                int msgType = -1;
                int remindId = -1;
                int acceptUserId = -1;
                try {

                    JSONObject jsonObject = new JSONObject(message.toString());
                    msgType = jsonObject.getInt("type");
                    remindId = jsonObject.getInt("remindid");
                    acceptUserId = jsonObject.getInt("receiverid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Types 4 and 5 skip the login and switch checks and notify at once, as type 6
                // does below.
                if (msgType==APPUPDATE_MSG || msgType==JOYUPDATE_MSG) {
                    showNotification(msgType);
                } else if ((msgType==HUATI_MSG || msgType==HUATIPINGLUN_MSG || msgType==JOYPINGLUN_MSG)||(msgType>=APPMSG_MIN && msgType<=APPMSG_MAX)) {
                    // The message is checked only when the mode is not 5, a user is logged in, and
                    // UserInfoUtils.checkIsUserId accepts receiverid.
                    if (PusherUtils.sTuiSong != 5 && UserInfoUtils.checkLogined(this.context) && UserInfoUtils.checkIsUserId(this.context,acceptUserId)) {
                        scheduleCheck(msgType, remindId);
                    }
                } else if (msgType==APPMSG_YUNSHI || msgType==APPMSG_NEWCEPING || msgType==APPMSG_OPENPAGE) {
                    if (PusherUtils.sTuiSong != 5 && PusherUtils.YUNSHI_TUISONG) {
                        scheduleCheck(msgType, remindId);
                    }
                } else if (msgType==APPOTHER_MSG) {
                    showNotification(msgType);
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
                .getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
                .getAction())) {
            String msgId=extras.getString(JPushInterface.EXTRA_MSG_ID);
            // The open is reported with the message id. A launcher-style intent then reorders to
            // FortuneMainActivity, and NEW_TASK is needed because a receiver context has no
            // activity task.
            JPushInterface.reportNotificationOpened(context, msgId);

            Intent launch = new Intent(Intent.ACTION_MAIN);
            launch.addCategory(Intent.CATEGORY_LAUNCHER);
            launch.setClass(context, FortuneMainActivity.class);
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
                .getAction())) {
        }
    }


    /**
     * 在后台线程检查该消息是否需要通知
     */

    private void scheduleCheck(final int messageType,final int remindId){
        // Each qualifying message gets its own thread, and its result returns through handler, not
        // to this method.
        new Thread(new PushCheckTask(this,messageType,remindId)).start();
    }



    private void showNotification(int msgType) {

        // Title and content fall back to default strings, so neither is null when toString is
        // called below.
        CharSequence title = extras.getCharSequence(JPushInterface.EXTRA_TITLE);
        if (title==null) title = context.getResources().getString(R.string.push_message_default_title);
        CharSequence content = extras.getCharSequence(JPushInterface.EXTRA_MESSAGE);
        if (content==null) content = context.getResources().getString(R.string.push_message_default_content);

        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification(com.galnovel.ad.R.drawable.icon, title, System.currentTimeMillis());

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notification.icon = com.galnovel.ad.R.drawable.icon;


        // Mode 1 always sounds and mode 2 sounds by time of day. Mode 3 sounds only on the first
        // notification ever, and mode 4 vibrates silently. Mode 5 or any other value adds no sound
        // or vibrate default.
        if (PusherUtils.sTuiSong == 1) {
            notification.defaults |= Notification.DEFAULT_SOUND;//sound
            notification.vibrate = null;//vibrate
        } else if (PusherUtils.sTuiSong==2) {

            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String str = format.format(new Date());
            // Plain string comparison works because HH:mm is zero-padded 24-hour text. For
            // example, 08:01 sounds, while 07:59, 20:00 and exactly 08:00 stay quiet.
            if (str.compareTo("20:00")<0 && str.compareTo("08:00")>0) {
                notification.defaults |= Notification.DEFAULT_SOUND;//sound
                notification.vibrate = null;//vibrate
            } else {
                notification.sound = null;
                notification.vibrate = null;
            }
        } else if (PusherUtils.sTuiSong==3) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            boolean isFirstTip = sp.getBoolean(firstTipKey, true);
            if (isFirstTip) {
                // The flag is stored as false before this notification shows, and it persists in
                // preferences, so later notifications in mode 3 stay silent.
                sp.edit().putBoolean(firstTipKey,false).commit();
                notification.defaults |= Notification.DEFAULT_SOUND;//sound
                notification.vibrate = null;//vibrate
            } else {
                notification.sound = null;//sound
                notification.vibrate = null;//vibrate
            }
        } else if (PusherUtils.sTuiSong==4) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;//vibrate
            notification.sound = null;//sound
        }

        PendingIntent contentIntent = null;
        // A live process gets intents aimed at FortuneMainActivity; otherwise the package's launch
        // intent starts the app.
        if (PublicUtils.isAppAlive(context, context.getPackageName())) {
            // 说明程序已经运行。
            if (Build.VERSION.SDK_INT<11) {
                // PendingIntent.getActivities needs API 11, so older devices use a single
                // launcher-style intent.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, FortuneMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                putSourceExtra(intent, msgType);
                contentIntent = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent = new Intent(context,FortuneMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                putSourceExtra(intent, msgType);
                Intent intent2 = new Intent(context,MainActivity.class);
                // The last intent is shown on top, so a tap opens MainActivity with
                // FortuneMainActivity beneath it for Back. Types 101 to 103 open only
                // FortuneMainActivity.
                Intent[] intents = new Intent[]{intent,intent2};
                if (msgType==APPMSG_YUNSHI || msgType==APPMSG_NEWCEPING || msgType==APPMSG_OPENPAGE) {
                    //运势消息，只跳转到首页面
                    intents = new Intent[]{intent};
                }
                // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
                // PendingIntent, whose extras are replaced by the latest message.
                contentIntent = PendingIntent.getActivities(context, 0, intents,PendingIntent.FLAG_UPDATE_CURRENT);
            }

        } else {
            // 说明程序未运行，那么就启动程序。
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The launch intent gets the same source extra as the live-process paths.
            putSourceExtra(launchIntent, msgType);
            contentIntent = PendingIntent.getActivity(context,0,launchIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // YUYAN is refreshed from context before it is read here; 0 passes title and content
        // through PublicUtils.toLong.
        PublicUtils.initYuYan(context);
        //转为繁体
        if (PublicUtils.YUYAN== 0) {
            title = PublicUtils.toLong(title.toString());
            content = PublicUtils.toLong(content.toString());
        }
        notification.setLatestEventInfo(context, title, content, contentIntent);
        if (notification != null) {
            // The fixed id 1 makes each new push replace the previous notification instead of
            // stacking.
            mNM.notify(1, notification);
        }

    }

    /**
     * Wraps one from string in a nested Bundle under lanchextrakey: yunshi, ceping or openpage for
     * types 101 to 103, and msg for every other type.
     */
    private void putSourceExtra(Intent intent,int msgType){
        Bundle bundle = new Bundle();
        if (msgType==APPMSG_YUNSHI) {
            bundle.putString("from","yunshi");
        } else if (msgType==APPMSG_NEWCEPING) {
            bundle.putString("from","ceping");
        } else if (msgType==APPMSG_OPENPAGE) {
            bundle.putString("from","openpage");
        } else {
            bundle.putString("from","msg");
        }
        intent.putExtra("lanchextrakey",bundle);
    }


    // 将所有的 extra 数据拼成字符串
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Only what 0 from PushCheckTask is handled. Returning false lets the Handler's own
        // handleMessage run as well, and a plain Handler's does nothing.
        if (msg.what==0) {
            showNotification((Integer)msg.obj);
        }
        return false;
    }
}
