/*
 * Runs a subclass's doInBackground on a new thread, then posts onPostExecute to the given
 * activity's UI thread. Each execute call starts a new thread.
 */
package com.dornera.installbox.utils;

import android.app.Activity;

/**
 * 后台任务: doInBackground 在工作线程执行, 完成后 onPostExecute 回到界面线程
 */
public abstract class BackgroundTask {

    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        new Thread(() -> {
            doInBackground();
            // Reached only if doInBackground returns normally; an exception thrown there skips
            // onPostExecute.
            activity.runOnUiThread(this::onPostExecute);
        }).start();
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();
}
