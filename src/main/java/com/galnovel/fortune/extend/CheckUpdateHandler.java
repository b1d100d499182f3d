/*
 * Relays a message with what 0 to the owning CheckUpdate, calling checkUpdateOver with its stored
 * UpdateInfo on this handler's thread; other codes are ignored.
 */
package com.galnovel.fortune.extend;

import android.os.Handler;
import android.os.Message;

class CheckUpdateHandler extends Handler {
    final CheckUpdate owner;

    CheckUpdateHandler(CheckUpdate owner) {
        super();
        this.owner = owner;

    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) owner.checkUpdateOver(owner.updateInfo);
    }
}
