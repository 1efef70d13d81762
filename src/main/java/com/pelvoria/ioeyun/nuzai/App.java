/*
 * Keeps the running Application and one ClipboardHelper in static fields, so code without a
 * Context can reach them, and starts LitePal when the process starts.
 */
package com.pelvoria.ioeyun.nuzai;

import android.app.Application;
import android.content.Context;

import com.pelvoria.ioeyun.nuzai.util.ClipboardHelper;

import org.litepal.LitePal;

/**
 * Holds the application context for the static helpers and starts LitePal.
 */
public class App extends Application {

    private static App instance;
    private static ClipboardHelper clipboardHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        clipboardHelper = new ClipboardHelper(this);
        LitePal.initialize(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    public static ClipboardHelper getClipboardHelper() {
        return clipboardHelper;
    }
}
