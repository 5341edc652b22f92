// Stand-in for the mmadbridge-bundled Open Measurement view-tree walker (the SDK is not served): keeps whether walking runs.
package com.iab.omid.library.mmadbridge.walking;

public class TreeWalker {
    private static final TreeWalker instance = new TreeWalker();

    private enum State { STOPPED, RUNNING, PAUSED }

    private State state = State.STOPPED;

    public static TreeWalker getInstance() {
        return instance;
    }

    /** Starts walking, or resumes it. */
    public void h() {
        state = State.RUNNING;
    }

    /** Pauses walking while the ad can't be seen. */
    public void g() {
        if (state == State.RUNNING) {
            state = State.PAUSED;
        }
    }

    /** Stops walking. */
    public void j() {
        state = State.STOPPED;
    }
}
