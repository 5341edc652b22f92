package com.ralnetix.base.net.req

import com.ralnetix.base.preference.UserPreferences

/**
 * Request fields for video detail, follow and play-record calls. uid and token start as the
 * signed-in user's, since most callers only set vid and mid.
 */
class VideoDetailReq {
    var vid: String = ""
    var mid: String = ""
    /**
     * Read once when the request is built, so a later sign-in doesn't change it. It is empty when
     * signed out.
     */
    var uid: String = UserPreferences.getUserInfo()?.userinfo?.id?.toString() ?: ""
    var token: String = UserPreferences.getUserInfo()?.userinfo?.token ?: ""
    var page: Int = 1
}
