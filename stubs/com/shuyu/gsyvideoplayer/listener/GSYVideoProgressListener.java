// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (the library is not served): play progress, as percent and in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
