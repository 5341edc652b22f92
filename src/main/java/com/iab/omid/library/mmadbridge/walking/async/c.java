/*
 * Runs tasks strictly one at a time: b(task) makes this object the task's listener and queues it,
 * starting it only when no task is current, and each completion callback clears currentTask and
 * polls the next from pendingTasks. Tasks run on a one-thread executor.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one after another on a single worker thread.
 */
public class c implements b.a_2 {

    public final ArrayDeque<b> pendingTasks = new ArrayDeque<b>();
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    public b currentTask = null;

    public final void startNext() {
        currentTask = pendingTasks.poll();
        if (currentTask != null) {
            currentTask.a(executor);
        }
    }

    @Override
    public void a(b task) {
        currentTask = null;
        startNext();
    }

    public void b(b task) {
        task.a(this);
        pendingTasks.add(task);
        // A running task starts its successor itself when it finishes.
        if (currentTask == null) {
            startNext();
        }
    }

}
