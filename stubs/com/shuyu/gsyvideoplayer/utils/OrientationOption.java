// Stand-in for GSYVideoPlayer's OrientationOption (the library is not served): the sensor angles at which OrientationUtils turns the screen.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {

    /** Within this many degrees of upright counts as portrait. */
    public int getNormalPortraitAngleStart() {
        return 30;
    }

    /** From this angle up to 360 - it counts as landscape (on either side). */
    public int getNormalLandAngleStart() {
        return 60;
    }
}
