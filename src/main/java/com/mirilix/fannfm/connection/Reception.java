/*
 * Wraps a Handler that forwards each delivered Message to a single MessageListener, and get()
 * exposes that handler so other code can post to it.
 */
package com.mirilix.fannfm.connection;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

public class Reception {


    private Handler handler;

    public Reception(Reception.MessageListener listener) {

        // The no-argument Handler constructor binds to the Looper of the thread that runs it, so
        // create Reception on a thread that has one.
        handler = new Reception.AppHandler(listener);
    }

    public Handler get() {
        return handler;
    }

    public interface MessageListener {
        void handleMessage(Message msg);
    }


    @SuppressLint("HandlerLeak")
    private static class AppHandler extends Handler {
        private final Reception.MessageListener listener;

        private AppHandler(Reception.MessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            // A null listener drops each message instead of failing.
            if (listener != null) listener.handleMessage(msg);
        }
    }

}
