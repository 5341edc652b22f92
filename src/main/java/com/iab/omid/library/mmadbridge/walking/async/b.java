/*
 * Abstract AsyncTask base whose subclasses turn state into a string off the main thread, using the
 * data source kept in field b; on completion onPostExecute hands the task to its listener, which a
 * queue uses to start the next task.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Base task class to handle background processing with the result as json string
 */

public abstract class b extends AsyncTask<Object, Void, String> {

    public interface b_2 {

        public void a(JSONObject jsonData);

        public JSONObject a();
    }

    public interface a_2 {
        public void a(b task);
    }

    protected final b_2 b;
    public a_2 listener;

    public b(b_2 dataSource) {
        this.b = dataSource;
    }



    public void a(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(String s) {
        if (listener != null)
            listener.a(this);
    }

    public void a(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }
}
