/*
 * Background task that does no work off the main thread and then hands control back to the splash
 * screen. AsyncTask calls onPostExecute on the main thread after doInBackground returns, so
 * goToNextScreen runs as soon as the task is executed.
 */
package com.ralravel.android.asynctasks;

import android.os.AsyncTask;

import com.ralravel.android.activities.SplashActivity;

public class SetupAsyncTask extends AsyncTask<Void, Void, Void> {

    private SplashActivity activity;

    public SetupAsyncTask(SplashActivity activity) {
        this.activity = activity;
        activity.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Returns at once, so the only effect of running this task is the callback below.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Runs on the main thread, so the activity may change screens here directly.
        activity.goToNextScreen();
    }
}
