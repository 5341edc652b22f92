// Stand-in for GSYVideoPlayer's GSYVideoControlView (the library is not served): the controls a player layout holds (found by the ids start, surface_container, progress, current, total, layout_top, layout_bottom, thumb, loading), the progress ticker and the touch handling.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.Locale;

public abstract class GSYVideoControlView extends GSYVideoView
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /** Told when the full-screen lock is tapped. */
    public interface LockClickListener extends com.shuyu.gsyvideoplayer.listener.LockClickListener {
    }

    /** How often the progress and times are brought up to date while a source is open, in ms. */
    private static final long PROGRESS_TICK = 300L;

    protected View mStartButton;
    protected ViewGroup mSurfaceContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;

    protected int mDismissControlTime = 2500;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mThumbPlay;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition;
    protected int mThreshold;
    protected com.shuyu.gsyvideoplayer.listener.LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GestureDetector gestureDetector;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress();
                postDelayed(this, PROGRESS_TICK);
            }
        }
    };

    private final Runnable dismissControlTask = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
        }
    };

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findById("start");
        mSurfaceContainer = findById("surface_container");
        mProgressBar = findById("progress");
        mCurrentTimeTextView = findById("current");
        mTotalTimeTextView = findById("total");
        mTopContainer = findById("layout_top");
        mBottomContainer = findById("layout_bottom");
        mThumbImageViewLayout = findById("thumb");
        mLoadingProgressBar = findById("loading");
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop();

        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mSurfaceContainer != null) {
            mSurfaceContainer.setOnClickListener(this);
            mSurfaceContainer.setOnTouchListener(this);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) onClickUiToggle();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
    }

    /** The view of the layout with the id of that name (the layout's ids are the app's), or null. */
    @SuppressWarnings("unchecked")
    private <T extends View> T findById(String name) {
        // Ids are looked up by name in the app's package at run time, so a layout lacking one
        // leaves that control null and every use of it is skipped. The library binds its controls
        // through its own compiled ids.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                removeCallbacks(dismissControlTask);
                resetProgressAndTime();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                post(progressTask);
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                post(progressTask);
                changeUiToPauseShow();
                removeCallbacks(dismissControlTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                removeCallbacks(dismissControlTask);
                setTextAndProgress();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                removeCallbacks(dismissControlTask);
                changeUiToError();
                break;
        }
        updateStartImage();
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
        postDelayed(dismissControlTask, mDismissControlTime);
    }

    /** Brings the progress bar, the two times and the progress listener up to the player's position. */
    protected void setTextAndProgress() {
        long position = isCurrentMediaListener() ? getGSYVideoManager().getCurrentPosition() : 0;
        long duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            // The second argument, buffered percent in the library, is always 0 here. Nothing
            // fills the secondary progress bar either.
            mGSYVideoProgressListener.onProgress(progress, 0, position, duration);
        }
        if (mProgressBar != null && !mTouchingProgressBar) mProgressBar.setProgress(progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(position));
        if (mTotalTimeTextView != null && duration > 0) mTotalTimeTextView.setText(stringForTime(duration));
    }

    protected void resetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(0));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(0));
    }

    /** Puts the progress and the current time back to the start, ahead of a seek to 0. */
    protected void loopSetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(0));
    }

    protected static String stringForTime(long timeMs) {
        long seconds = timeMs / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The start button: start, pause, resume or play again, by state. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) startAfterPrepared();
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) {
            Debuger.printfLog("onClickStartIcon");
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        } else if (mVideoAllCallBack != null) {
            Debuger.printfLog("onClickStartError");
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /** Whether to ask before playing a network source off Wi-Fi. */
    protected abstract boolean isShowNetConfirm();

    protected abstract void showWifiDialog();

    /** Shows the controls for the state, or hides them when shown. */
    protected void onClickUiToggle() {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            switch (mCurrentState) {
                case CURRENT_STATE_PLAYING:
                    changeUiToPlayingClear();
                    break;
                case CURRENT_STATE_PLAYING_BUFFERING_START:
                    changeUiToPlayingBufferingClear();
                    break;
                case CURRENT_STATE_AUTO_COMPLETE:
                    changeUiToCompleteClear();
                    break;
                default:
                    hideAllWidget();
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) startPlayLogic();
            else if (mSurfaceContainer != null) onClick(mSurfaceContainer);
        } else if (v == mSurfaceContainer) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                prepareVideo();
                return;
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            startDismissControlViewTimer();
        }
    }

    public abstract void startPlayLogic();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mSurfaceContainer) return false;
        gestureDetector.onTouchEvent(event);
        boolean touchWiget = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(event.getY() - mDownY);
                if (touchWiget && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                if (mChangePosition) {
                    long duration = getDuration();
                    int width = mIfCurrentIsFullscreen ? mScreenHeight : mScreenWidth;
                    mSeekTimePosition = (long) (mDownPosition + deltaX * duration / Math.max(1, width));
                    mSeekTimePosition = Math.max(0, Math.min(duration, mSeekTimePosition));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startDismissControlViewTimer();
                touchSurfaceUp();
                break;
        }
        return false;
    }

    /** Decides from the first move what the swipe changes: across the position, down either half volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX <= mThreshold && absDeltaY <= mThreshold) return;
        if (absDeltaX >= mThreshold) {
            mChangePosition = true;
            mDownPosition = getGSYVideoManager().getCurrentPosition();
        } else if (mDownX < (mIfCurrentIsFullscreen ? mScreenHeight : mScreenWidth) * 0.5f) {
            // Brightness and volume swipes only set a flag here, which fires the matching callback
            // on release. Unlike the library, nothing changes the window brightness or the stream
            // volume, and no seek, volume or brightness dialog is shown while swiping.
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            seekTo(mSeekTimePosition);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
        } else if (mBrightness && mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
        } else if (mChangeVolume && mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** A double tap plays or pauses. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) clickStartIcon();
    }

    protected void touchLongPress(MotionEvent e) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(dismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        seekTo(seekBar.getProgress() * getDuration() / 100);
        startDismissControlViewTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(dismissControlTask);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Puts the thumb view into the thumb layout, filling it. */
    protected void resolveThumbImage(View thumb) {
        if (mThumbImageViewLayout == null || thumb == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(thumb, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract void updateStartImage();

    protected abstract void hideAllWidget();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingClear();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPlayingBufferingClear();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToCompleteClear();

    protected abstract void changeUiToError();

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public int getDismissControlTime() {
        return mDismissControlTime;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public boolean isThumbPlay() {
        return mThumbPlay;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setLockClickListener(com.shuyu.gsyvideoplayer.listener.LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public com.shuyu.gsyvideoplayer.listener.LockClickListener getLockClickListener() {
        return mLockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        mGSYVideoProgressListener = videoProgressListener;
    }
}
