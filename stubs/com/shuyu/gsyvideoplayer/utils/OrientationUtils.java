// Stand-in for GSYVideoPlayer's OrientationUtils (the library is not served): turns the activity with the device while enabled, and on a click.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Unlike the library's OrientationUtils, this stub never checks the system auto-rotate setting, so
 * while enabled it turns the activity by sensor angle even with auto-rotate off.
 */
public class OrientationUtils {

    private final Activity activity;
    private final GSYVideoPlayer videoPlayer;
    private final OrientationOption option;
    private OrientationEventListener orientationEventListener;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer, OrientationOption option) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        this.option = option == null ? new OrientationOption() : option;
        if (activity == null) return;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                resolveRotation(rotation);
            }
        };
        orientationEventListener.enable();
    }

    private void resolveRotation(int rotation) {
        if (!enable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        if (videoPlayer != null && videoPlayer.isLockLand() && !videoPlayer.isIfCurrentIsFullscreen()) return;
        int portrait = option.getNormalPortraitAngleStart();
        int land = option.getNormalLandAngleStart();
        if (rotation <= portrait || rotation >= 360 - portrait) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (rotation >= land && rotation <= 180 - land) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (rotation >= 180 + land && rotation <= 360 - land) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void setOrientation(int orientation) {
        if (activity != null && activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** Turns to landscape, or back to portrait when already landscape. */
    public void resolveByClick() {
        if (activity == null) return;
        int current = activity.getRequestedOrientation();
        boolean land = current == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || current == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        setOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) return;
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void releaseListener() {
        if (orientationEventListener != null) orientationEventListener.disable();
    }
}
