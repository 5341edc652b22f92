/*
 * Sends track and record requests for a video to the shared comment view model held in
 * ApplicationContext. When tracking is turned on, a confirmation toast is shown. One overload
 * builds the request from a BaseVideoInfo and the stored user's id and token. The other takes a
 * request the caller already built.
 */
package com.ralnetix.base.utils

import android.os.Bundle
import android.widget.ImageView
import com.ralnetix.base.R
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences

class BusinessUtils {
  companion object{
      fun changeTrack(
          isTrack: Boolean,
          baseVideoInfo: BaseVideoInfo?,
          imageView: ImageView?,
          isBlack: Boolean = false
      ) {
          // Any null along the video or user chain becomes an empty string, so the request is
          // still sent when there is no video info or no logged-in user.
          val videoDetail = VideoDetailReq()
          videoDetail.mid = baseVideoInfo?.mid?.toString() ?: ""
          videoDetail.vid = baseVideoInfo?.id?.toString() ?: ""
          videoDetail.uid = UserPreferences.userInfo?.userinfo?.id?.toString() ?: ""
          videoDetail.token = UserPreferences.userInfo?.userinfo?.token ?: ""
          ApplicationContext.commentViewModel.changeTrack(videoDetail, isTrack)
          if (isTrack) {
              // Only turning tracking on shows a toast; turning it off is silent.
              AppToast.show(ApplicationContext.context,MyResUtils.getString(R.string.global_str_has_track))
          }
      }
      /**
       * Wraps the flag under the key "isTrack", so whoever reads this Bundle must use the same
       * key.
       */
      fun setTrackPlayLoad(isTrack: Boolean): Bundle {
          val bundle = Bundle()
          bundle.putBoolean("isTrack", isTrack)
          return bundle
      }
      fun changeTrack(
          isTrack: Boolean,
          videoDetailReq: VideoDetailReq?,
      ) {
            // A null request returns early, so neither the view model call nor the toast happens.
            if(videoDetailReq ==null) return
          ApplicationContext.commentViewModel.changeTrack(videoDetailReq, isTrack)
          if (isTrack) {
              AppToast.show(ApplicationContext.context,MyResUtils.getString(R.string.global_str_has_track))
          }
      }
      fun record(videoDetailReq:VideoDetailReq?){
          // A null request is ignored.
          if(videoDetailReq ==null) return
          ApplicationContext.commentViewModel.record(videoDetailReq)
      }
  }
}
