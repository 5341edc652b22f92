/*
 * Wraps the default EventBus so each kind of event has its own method, and each call builds a new
 * event object from its arguments and posts it at once.
 */
package com.ralnetix.base.event

import com.ralnetix.base.event.bean.NetChangeEvent
import com.ralnetix.base.event.bean.OpenNavigationEvent
import com.ralnetix.base.event.bean.SubjectGoodEvent
import com.ralnetix.base.event.bean.SubjectRequestEvent
import com.ralnetix.base.event.bean.VideoPlayFollowChangeEvent

import org.greenrobot.eventbus.EventBus

object EventPost {
    fun changeVideoFollowState(state: Int, vId: String) {
        EventBus.getDefault().post(VideoPlayFollowChangeEvent(state, vId))
    }

    fun changeNetStatus(change: Boolean) {
        EventBus.getDefault().post(NetChangeEvent(change))
    }
    fun openNavigation() {
        // The event always carries true; no method here posts it with false.
        EventBus.getDefault().post(OpenNavigationEvent(true))
    }
    fun subjecRequest(type: Int) {
        EventBus.getDefault().post(SubjectRequestEvent(type))
    }
    fun subjectGood(type: Int) {
        EventBus.getDefault().post(SubjectGoodEvent( type))
    }
}
