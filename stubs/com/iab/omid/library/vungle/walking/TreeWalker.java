// Stand-in for the vungle-bundled Open Measurement view-tree walker (the SDK is not served): keeps whether walking runs.
package com.iab.omid.library.vungle.walking;

public class TreeWalker {
    private static final TreeWalker instance = new TreeWalker();

    private enum State { STOPPED, RUNNING, PAUSED }

    private State state = State.STOPPED;

    public static TreeWalker getInstance() {
        return instance;
    }

    /** Starts walking, or resumes it. */
    public void a() {
        state = State.RUNNING;
    }

    /** Stops walking. */
    public void b() {
        state = State.STOPPED;
    }

    /** Pauses walking while the app is in the background. */
    public void c() {
        if (state == State.RUNNING) {
            state = State.PAUSED;
        }
    }
}
