// Stand-in for GSYVideoPlayer's PlayerFactory (the library is not served): which kernel the manager makes.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends BasePlayerManager> playManager;

    public static void setPlayManager(Class<? extends BasePlayerManager> manager) {
        playManager = manager;
    }

    /** A new kernel of the set kind, or the plain one when none was set. */
    public static BasePlayerManager getPlayManager() {
        // With none set, the library makes its IJK kernel.
        if (playManager == null) return new BasePlayerManager();
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
