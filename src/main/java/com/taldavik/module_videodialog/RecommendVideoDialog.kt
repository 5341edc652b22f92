/*
 * Shows a popup over a translucent dark background that pages a banner of recommended items and
 * reports item taps and dismissals through a listener. The constructor sets the content layout.
 * onViewCreated then binds it, wires the close buttons and builds the banner adapter. The custom
 * showPopupWindow must be called to display the popup, store the listener and switch the layout
 * between the track and non-track variants.
 */
package com.taldavik.module_videodialog

import android.content.Context
import android.view.View
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.setClick
import com.taldavik.module_videodialog.adapter.ImageAdapter
import com.taldavik.module_videodialog.bean.RecommendData
import com.taldavik.module_videodialog.databinding.PopRecommendVideoBinding
import com.taldavik.module_videodialog.listener.OnBannerListener
import com.taldavik.module_videodialog.util.AlphaPageTransformer
import razerdp.basepopup.BasePopupWindow

class RecommendVideoDialog(
    context: Context,
    val list: List<RecommendData>
) : BasePopupWindow(context) {
    lateinit var binding: PopRecommendVideoBinding

    private var onClickListen: OnClickListen? = null

    private var imageAdapter: ImageAdapter? = null

    init {
        setContentView(R.layout.pop_recommend_video)
    }

    /**
     * Back press dismisses and reports a plain cancel before the base handling runs.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        onClickListen?.onClickCancel()
        return super.onBackPressed()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(context.getColor(com.ralnetix.base.R.color.translucent_cc000000))
        binding = PopRecommendVideoBinding.bind(contentView)

        binding.ivCancel.setClick {
            dismiss()
            onClickListen?.onClickCancel()
        }

        binding.tvNextSay.setClick {
            dismiss()
            onClickListen?.onClickCancel()
        }

        // Only this button reports cancel with isTrack set to true, while the other two close
        // paths use the default false.
        binding.tvTrack.setClick {
            dismiss()
            onClickListen?.onClickCancel(true)
        }


        imageAdapter = ImageAdapter(context, list)


        binding.banner.setAdapter(imageAdapter)

        // Banner taps forward only the item to the listener, and the position is ignored.
        imageAdapter?.setOnBannerListener(OnBannerListener { data, position ->
            onClickListen?.onClickItem(data)
        })

    }

    fun showPopupWindow(onClickListen: OnClickListen, hasTrack: Boolean) {
        super.showPopupWindow()
        // Item text gets two lines with a track and one line without.
        imageAdapter?.run {
            if (hasTrack) {

                this.setTxMaxLine(2)
            } else {

                this.setTxMaxLine(1)
            }
        }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivCancel)
        this.onClickListen = onClickListen
        setOutSideDismiss(false)

        binding.banner.setBannerGalleryEffect(if (hasTrack) 50 else 90, 10)
        binding.banner.addPageTransformer(AlphaPageTransformer())


        // The track variant shows viewTrack, hides rlTrack and enlarges the heading to 24, while
        // the other variant does the reverse with 17.
        if (hasTrack) {
            binding.viewTrack.visibility = View.VISIBLE
            binding.rlTrack.visibility = View.GONE
            binding.tvEveyLook.textSize = 24f
        } else {
            binding.viewTrack.visibility = View.GONE
            binding.rlTrack.visibility = View.VISIBLE
            binding.tvEveyLook.textSize = 17f
        }
    }


    interface OnClickListen {
        fun onClickItem(data: RecommendData)

        /**
         * Defaults to false so that ordinary closes can omit the flag.
         */
        fun onClickCancel(isTrack: Boolean = false)
    }


}
