package com.galnovel.fortune;

import java.io.File;

import android.os.Handler;

/**
 * Deletes the cached pictures one by one, telling the handler each step (0) and the end (1).
 */
class ClearPicsTask implements Runnable {
    private final File[] files;
    private final Handler handler;

    ClearPicsTask(File[] files, Handler handler) {
        this.files = files;
        this.handler = handler;
    }

    @Override
    public void run() {
        for (File file : files) {
            file.delete();
            handler.sendEmptyMessage(0);
        }
        handler.sendEmptyMessage(1);
    }
}
