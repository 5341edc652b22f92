/*
 * Shows an episode picker for the media held by VideoPlayingProvider, as a bottom half-height
 * popup in portrait or a screen-wide popup in landscape. showVideoList builds the popup through
 * initSheet, which inflates the layout, sets up a horizontal strip of range tags above a 3-column
 * episode grid, and wires the clicks. refreshTagsAndTitle then splits the episode list into groups
 * of 24 and opens the group that holds the playing episode. Tapping a tag swaps the grid to that
 * group. Tapping an episode plays it through the listener; for non-VIP users on a paid episode,
 * toCheck must first get a server approval.
 */
package com.ralnetix.detail.play

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.R
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.ry.decoration.MyGridItemDivider
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.MyScreenUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.isActivityAlive
import com.ralnetix.base.utils.screenHeight
import com.ralnetix.base.utils.screenWidth
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.GridItemDecoration
import com.ralnetix.detail.databinding.VideoListBottomSheetBinding
import com.ralnetix.detail.net.VideoPlayApi
import com.evnora.module_videoinfo.adapter.VideoNumberTagAdapter
import com.evnora.module_videoinfo.dto.VideoNumberTagDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.min

/**
 * Description：视频集数列表
 */
class VideoPlayBottomSheet(
    private val activity: Activity,
    videoPlayListener: OnVideoPlayListener? = null,
) {
    /**
     * Callback the host player implements; this class only calls toPlayMid, always with force set
     * to false.
     */
    interface OnVideoPlayListener {
        fun toPlayIndex(index: Int, force: Boolean = false)
        fun toPlayMid(mid: Int, force: Boolean = false)
    }

    /**
     * Optional receiver for episode taps; when null, a tap still refreshes rows and closes the
     * popup but starts nothing.
     */
    private var playListener: OnVideoPlayListener? = videoPlayListener
    /**
     * Replaced by a fresh inflation each time initSheet rebuilds, so views read through it belong
     * to the latest popup only.
     */
    private var binding: VideoListBottomSheetBinding? = null
    /**
     * Reset to false in each initSheet call, so updateCollectionList never reverses within this
     * class.
     */
    private var reverseOrder = false

    // 半屏竖屏 Popup窗口
    private var verticalPopup: BasePopupWindow? = null
    // 横屏 Popup窗口
    private var horizontalPopup: BasePopupWindow? = null

    /**
     * Created inside initSheet after updateCollectionList runs, so that first submit sees the
     * previous adapter or null.
     */
    private var collectionAdapter: VideoCollectionAdapter? = null

    /**
     * Kept for the whole object's life and reused across rebuilds; its click listener and
     * orientation flag are set again on each initSheet call.
     */
    private var numberTagAdapter: VideoNumberTagAdapter = VideoNumberTagAdapter()

    /**
     * Rebuilt from VideoPlayingProvider on each refresh instead of edited in place.
     */
    private var currentList = arrayListOf<MediaDetailEntry>()

    /**
     * initSheet already shows the popup while the activity is alive. Setting the other
     * orientation's popup to null here means the check in initSheet finds a null popup on every
     * later call and inflates a fresh layout.
     */
    fun showVideoList(isHorizontal: Boolean = false) {
        initSheet(isHorizontal)

        if (isHorizontal) {
            horizontalPopup?.showPopupWindow()
            verticalPopup?.dismiss()
            verticalPopup = null
        } else {
            verticalPopup?.showPopupWindow()
            horizontalPopup?.dismiss()
            horizontalPopup = null
        }
    }

    /**
     * Asks the server through doCheckCanBuy whether the episode may be played, then reports the
     * answer once through block. A body code of "0" counts as refusal and shows the server
     * message, or a generic failure text. Any other body code counts as a pass. A 403 repeats the
     * whole check with isPlanB set to true and the same block. Other HTTP errors and transport
     * failures report false.
     */
    fun toCheck(
        vid: String?,
        pid: String?,
        isPlanB: Boolean = false,
        isHorizontal: Boolean,
        block: (ok: Boolean) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val service =
                RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
            // The user id is sent through toString, so a missing user gives the text of null
            // rather than an empty string; the token falls back to an empty string.
            service.doCheckCanBuy(pid, vid, UserPreferences.userInfo?.userinfo?.id.toString(), UserPreferences.userInfo?.userinfo?.token ?: "")
                .enqueue(object :
                    Callback<NetResponse<Any>> {
                    override fun onResponse(
                        call: Call<NetResponse<Any>>,
                        response: Response<NetResponse<Any>>,
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()
                            // The toast style follows the orientation: showWhite in landscape,
                            // show with its extra flag in portrait.
                            if (data?.code == "0") {
                                if (isHorizontal) {
                                    AppToast.showWhite(
                                        activity,
                                        data?.msg ?: MyResUtils.getString(R.string.global_str_fail)
                                    )
                                } else {
                                    AppToast.show(
                                        activity,
                                        data?.msg ?: MyResUtils.getString(R.string.global_str_fail),
                                        true
                                    )
                                }
                                block(false)
                            } else {
                                // 检测通过
                                block(true)
                            }
                        } else if (response.code() == 403) {
                            // The retry hands on the caller's block, so block runs only once,
                            // inside the final attempt.
                            toCheck(vid, pid, true, isHorizontal, block)
                        } else {
                            block(false)
                            if (isHorizontal) {
                                AppToast.showWhite(
                                    activity,
                                    activity.getString(R.string.tobuy_error)
                                )
                            } else {
                                AppToast.show(
                                    activity,
                                    activity.getString(R.string.tobuy_error),
                                    true
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                        // A toast appears only when the device reports no connection; other
                        // transport failures just report false.
                        if (!NetWorkUtils.isNetworkConnected(activity))
                            AppToast.showWhite(
                                activity,
                                activity.getString(R.string.network_error)
                            )
                        block(false)
                    }
                })
        }
    }

    /**
     * Builds the popup for one orientation. Portrait uses VideoPlayDialog pinned to the bottom,
     * with a fixed content height. Landscape uses HorizontalVideoPlayDialog sized to the screen
     * and moves the grid, title and tag strip to the end edge. Both then share the tag strip, the
     * 3-column grid and the click handling. After that, the popup is shown if the activity is
     * alive, and the tags and title are refreshed.
     */
    private fun initSheet(isHorizontal: Boolean) {
        if (horizontalPopup == null || verticalPopup == null) {
            // 使用 ViewBinding 加载布局
            binding = VideoListBottomSheetBinding.inflate(LayoutInflater.from(activity))
            if (!isHorizontal) {
                // 获取根视图
                binding?.root?.let { bottomSheetView ->
                    binding?.title?.setTextColor(MyResUtils.getColor(R.color.main_text_color))
                    verticalPopup = VideoPlayDialog(activity)

                    verticalPopup?.setPopupGravity(Gravity.BOTTOM)

                    verticalPopup?.setContentView(bottomSheetView)

                    bottomSheetView.setPadding(0, 0, 0, dp2px(35))

                    // Content height is dp2px(40) times 8 rows, plus dp2px(16) times 6 gaps, plus
                    // dp2px(80) for the tag strip; in dp this adds up to about 320 + 96 + 80 =
                    // 496.
                    val itemRow = 8 // 选集行数
                    val itemMargin = 6
                    val numberTagHeight = 80

                    // 选集item + 间距 + 选集tag
                    val height = dp2px(40) * itemRow + dp2px(16) * itemMargin + dp2px(numberTagHeight)

                    val params = binding?.layoutContent?.layoutParams
                    params?.height = height
                    binding?.layoutContent?.layoutParams = params

                    // A tap on the root view outside the list items closes the portrait popup.
                    setClick(bottomSheetView) { verticalPopup?.dismiss() }
                }

            } else {
                // 获取根视图
                binding?.root?.let { bottomSheetView ->
                    // 隐藏关闭按钮
                    binding?.close?.visibility = View.INVISIBLE
                    binding?.closeV?.visibility = View.INVISIBLE
                    // Landscape drops the close buttons and background and keeps a 25dp end
                    // padding, so the list sits against the right edge.
                    bottomSheetView.setPadding(0, 0, MyScreenUtils.dip2px(activity, 25f), 0)
                    bottomSheetView.setBackgroundResource(R.drawable.bg_transparent)
                    horizontalPopup = HorizontalVideoPlayDialog(activity)

                    // The height leaves out the status bar, so the popup fills the screen below
                    // it.
                    horizontalPopup?.setWidth(screenWidth(ApplicationContext.getContext()))
                    horizontalPopup?.setHeight(screenHeight(ApplicationContext.getContext()) - BarUtils.getStatusBarHeight())

                    horizontalPopup?.setPopupGravity(Gravity.BOTTOM)

                    // The grid wraps its content and is anchored to the parent's end instead of
                    // its start.
                    var  params=bottomSheetView.findViewById<RecyclerView>(com.ralnetix.detail.R.id.recyclerView).layoutParams as ConstraintLayout.LayoutParams
                    params.width=ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.endToEnd=ConstraintLayout.LayoutParams.PARENT_ID
                    params.startToStart=ConstraintLayout.LayoutParams.UNSET
                    bottomSheetView.findViewById<RecyclerView>(com.ralnetix.detail.R.id.recyclerView).layoutParams=params

                    // The title's params are changed on the same object the view already holds, so
                    // no reassignment is needed; it lines up with the grid's start.
                    params=bottomSheetView.findViewById<TextView>(com.ralnetix.detail.R.id.title).layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart=com.ralnetix.detail.R.id.recyclerView
                    params.marginStart=0

                    // The tag strip stretches from the grid's start to the parent's end.
                    params=binding?.rvVideoNumber?.layoutParams as ConstraintLayout.LayoutParams
                    params.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    params.endToEnd=ConstraintLayout.LayoutParams.PARENT_ID
                    params.startToStart=com.ralnetix.detail.R.id.recyclerView
                    params.marginStart=0
                    binding?.rvVideoNumber?.layoutParams=params

                    horizontalPopup?.setContentView(bottomSheetView)
                    setClick(bottomSheetView) { horizontalPopup?.dismiss() }
                }
            }

            // Grid gaps are 10dp between cells with no outer spacing; tags are 16dp apart with a
            // fully transparent divider colour.
            val space = dp2px(0)
            val videoSpace = MyScreenUtils.dip2px(activity, 10f)
            val spaceDraw = MyGridItemDivider(
                MyScreenUtils.dip2px(activity, 16f),
                0,
                MyResUtils.getColor(R.color.translucent_00000000)
            )
            binding?.rvVideoNumber?.addItemDecoration(spaceDraw)
            binding?.rvVideoNumber?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            numberTagAdapter.mIsHorizontal = isHorizontal
            // Tapping a tag marks it selected, redraws the whole strip, and shows only that
            // group's episodes in the grid.
            numberTagAdapter.setOnItemClickListener { adapter, _, position ->
                val numberTag = adapter.getItem(position)
                numberTagAdapter.selectPosition = position
                numberTagAdapter.notifyDataSetChanged()
                collectionAdapter?.submitList(numberTag?.data)
            }


            binding?.rvVideoNumber?.adapter = numberTagAdapter
            // 使用 GridLayoutManager 设置3列的网格
            binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 3)
            updateCollectionList(isHorizontal)
            binding?.recyclerView?.addItemDecoration(
                GridItemDecoration(
                    videoSpace,
                    videoSpace,
                    space,
                    space,
                    space,
                    space
                )
            )

            // The orientation is passed to the constructor and also set on the horizontal
            // property.
            collectionAdapter = VideoCollectionAdapter(isHorizontal)

            binding?.recyclerView?.adapter = collectionAdapter
            collectionAdapter?.horizontal = isHorizontal
            collectionAdapter?.setOnItemClickListener { adapter, _, position ->

                val item = collectionAdapter?.getItem(position)
                // A tap on the episode already playing, matched by mid, does nothing; a null item
                // is tested as mid -1.
                if (VideoPlayingProvider.isPlayingItemByMid(item?.id ?: -1)) return@setOnItemClickListener

                // 非会员且为付费剧集时，需鉴权通过后再播放
                if (!UserPreferences.userIsVip && item?.pays == 1) {
                    val mid = item.id.toString()
                    val pid = item.pid
                    // The item id goes in as vid. On a pass, the row index of the mid now playing
                    // is found so that both the old and the new rows are redrawn. The popups close
                    // only when the check passes.
                    toCheck(mid, pid, false, isHorizontal) {
                        if (it) {
                            try {
                                // Stays 0 when no row matches the playing mid, so row 0 is redrawn
                                // in that case.
                                var currentPosition = 0
                                collectionAdapter?.items?.forEachIndexed { index, it ->
                                    if (it.id == VideoPlayingProvider.playMID) {
                                        currentPosition = index
                                        return@forEachIndexed
                                    }
                                }
                                playListener?.toPlayMid(item.id, false)
                                collectionAdapter?.notifyItemChanged(position)
                                collectionAdapter?.notifyItemChanged(currentPosition)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            verticalPopup?.dismiss()
                            horizontalPopup?.dismiss()
                        }
                    }
                } else {
                    try {
                        var currentPosition = 0
                        collectionAdapter?.items?.forEachIndexed { index, it ->
                            if (it.id == VideoPlayingProvider.playMID) {
                                currentPosition = index
                                return@forEachIndexed
                            }
                        }
                        // A free episode or a VIP user plays at once; a null item sends mid -1 to
                        // the listener.
                        playListener?.toPlayMid(item?.id ?: -1, false)
                        collectionAdapter?.notifyItemChanged(position)
                        collectionAdapter?.notifyItemChanged(currentPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Both popups close even if an exception was caught above.
                    verticalPopup?.dismiss()
                    horizontalPopup?.dismiss()
                }
            }
        }
        // Popups are shown only while the activity is alive, which avoids showing a window on a
        // finishing screen.
        if (isActivityAlive(activity)) {
            if (isHorizontal) {
                horizontalPopup?.showPopupWindow()
                verticalPopup?.dismiss()
            } else {
                verticalPopup?.showPopupWindow()
                horizontalPopup?.dismiss()
            }
        }
        // Each rebuild starts in forward order before the tags are regrouped.
        reverseOrder = false
        refreshTagsAndTitle()
    }

    /**
     * Splits the list into consecutive chunks of up to groupSize items, with each tag named by the
     * video_num of its first and last entry. For example, 50 entries with size 24 give tags over
     * entries 0–23, 24–47 and 48–49. An empty list gives no tags, and a lone entry gets the same
     * start and end name. Each tag's data is a subList view backed by lst.
     */
    private fun groupIntoTags(
        lst: List<MediaDetailEntry>,
        groupSize: Int
    ): List<VideoNumberTagDto> {
        val tags = arrayListOf<VideoNumberTagDto>()
        var index = 0
        while (index < lst.size) {
            val groupItems = lst.subList(index, min(index + groupSize, lst.size))
            val currentSize = groupItems.size

            val tag = VideoNumberTagDto()
            if (currentSize == 1) {
                tag.tagStartName = groupItems[0].video_num.toString()
                tag.tagEndName = groupItems[0].video_num.toString()
            } else {
                tag.tagStartName = groupItems[0].video_num.toString()
                tag.tagEndName = groupItems[currentSize - 1].video_num.toString()
            }
            tag.data = groupItems
            tags.add(tag)

            index += currentSize
        }
        return tags
    }

    /**
     * Closes whichever popup exists; the popups are kept, so showVideoList can reuse them.
     */
    fun dismiss() {
        verticalPopup?.dismiss()
        horizontalPopup?.dismiss()
    }

    /**
     * Copies the provider's episode list, reversing it when reverseOrder is set, and submits the
     * whole list unsplit.
     */
    private fun updateCollectionList(isHorizontal: Boolean) {
        currentList = arrayListOf()
        currentList.addAll(VideoPlayingProvider.mediaPlaying?.data ?: arrayListOf())
        if (reverseOrder) {
            currentList.reverse()
        }
        collectionAdapter?.submitList(currentList)
    }

    private fun refreshTagsAndTitle() {
        currentList = arrayListOf()
        currentList.addAll(VideoPlayingProvider.mediaPlaying?.data ?: arrayListOf())
        // The group index comes from the playing episode's video_num, not its place in the list:
        // 24 gives 1 + (-1) = 0, 25 gives 1 + 0 = 1, and 0 gives -1, which falls back to group 0.
        val data = groupIntoTags(currentList, 24)
        val videoNum = VideoPlayingProvider.mediaPlayingItem?.video_num ?: 0
        val position =
            videoNum.div(24) + if (videoNum.rem(
                    24
                ) == 0
            ) -1 else 0
        // 当前播放剧集所在分组，越界时回到第一组
        val selectPosition = if (position >= 0 && position < data.size) position else 0
        // An empty list clears the grid; otherwise the grid shows only the selected group.
        collectionAdapter?.submitList(
            if (data.isEmpty()) {
                arrayListOf()
            } else {
                data[selectPosition].data
            }
        )
        // The selected position is set before submitList so that the tags are first drawn with the
        // right highlight.
        numberTagAdapter.selectPosition = selectPosition
        numberTagAdapter.submitList(data)

        binding?.title?.text = VideoPlayingProvider.mediaPlaying?.videodata?.name
    }

    /**
     * Swaps in a new copy of the given entry wherever a grid row has the same id; null does
     * nothing, and rows in other groups are left as they are.
     */
    fun notifyIndexData(mediaPlayingItem: MediaDetailEntry?) {
        collectionAdapter?.items?.forEachIndexed { index, entry ->
            if (mediaPlayingItem != null && entry.id == mediaPlayingItem.id) {
                collectionAdapter!!.set(index, mediaPlayingItem)
            }
        }
    }
}
