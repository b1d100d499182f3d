/*
 * Decides on a worker thread whether a push message should become a notification. If so, it posts
 * message what 0 carrying the type to the receiver's handler, which shows the notification on the
 * handler's thread.
 */
package com.galnovel.fortune.extend;

import com.galnovel.msg.DataHelper;

class PushCheckTask implements Runnable {
    final PushReceiver receiver;
    private final int messageType;
    private final int remindId;

    PushCheckTask(PushReceiver receiver,
                  final int messageType,
                  final int remindId) {
        this.receiver = receiver;
        this.messageType = messageType;
        this.remindId = remindId;
    }

    @Override
    public void run() {

        // Types 1, 2, 3 and 7 to 100 pass only when DataHelper.isHave returns false for remindId.
        // Types 101 to 103 pass with no lookup, and any other type posts nothing.
        if ((messageType==PushReceiver.HUATI_MSG && !DataHelper.isHave(receiver.context, remindId))
                || (messageType==PushReceiver.HUATIPINGLUN_MSG && !DataHelper.isHave(receiver.context, remindId))
                || (messageType==PushReceiver.JOYPINGLUN_MSG && !DataHelper.isHave(receiver.context, remindId))
                || (messageType>=PushReceiver.APPMSG_MIN && messageType<=PushReceiver.APPMSG_MAX && !DataHelper.isHave(receiver.context, remindId))
                || (messageType==PushReceiver.APPMSG_YUNSHI)
                || (messageType==PushReceiver.APPMSG_NEWCEPING)
                || (messageType==PushReceiver.APPMSG_OPENPAGE)
                ) {

            // The int type is boxed into obj, and PushReceiver.handleMessage reads it back with an
            // Integer cast.
            receiver.handler.sendMessage(receiver.handler.obtainMessage(0,messageType));
            //messageType记录状态，返回时使用
        }

    }
}
