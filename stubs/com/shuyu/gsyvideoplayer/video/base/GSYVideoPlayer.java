// Stand-in for GSYVideoPlayer's GSYVideoPlayer (the library is not served): the full-screen and rotation settings of a player view.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;

public abstract class GSYVideoPlayer extends GSYVideoControlView {

    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mOnlyRotateLand;
    protected boolean mRotateWithSystem = true;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected OrientationOption mOrientationOption;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called on a full-screen copy when it closes: oldF leaves vp, and the normal player takes back
     * the callbacks, the shared player and the state.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) vp.removeView(oldF);
        if (gsyVideoPlayer == null) return;
        gsyVideoPlayer.mVideoAllCallBack = mVideoAllCallBack;
        gsyVideoPlayer.mHadPrepared = mHadPrepared;
        gsyVideoPlayer.mHadPlay = mHadPlay;
        if (isCurrentMediaListener()) getGSYVideoManager().setListener(gsyVideoPlayer);
        gsyVideoPlayer.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, gsyVideoPlayer);
    }

    /** Images for a full-screen button; the stand-in layouts have none, so none by default. */
    public int getEnlargeImageRes() {
        // Fixed at 0 in this stub, whereas the library's getter returns its bundled enlarge
        // drawable unless an image was set, and the set one otherwise.
        return 0;
    }

    public int getShrinkImageRes() {
        // Likewise 0 here, where the library falls back to its bundled shrink drawable.
        return 0;
    }

    public OrientationOption getOrientationOption() {
        return mOrientationOption;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isOnlyRotateLand() {
        return mOnlyRotateLand;
    }

    public void setOnlyRotateLand(boolean onlyRotateLand) {
        mOnlyRotateLand = onlyRotateLand;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
