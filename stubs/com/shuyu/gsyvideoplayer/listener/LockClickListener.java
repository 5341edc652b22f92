// Stand-in for GSYVideoPlayer's LockClickListener (the library is not served): told when the full-screen lock is tapped.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
