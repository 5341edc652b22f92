/*
 * Row view that inflates layout_comment_item into itself and shows a title, an optional icon and
 * either a switch or a more icon. The attribute constructor reads XML values in initCustomAttrs
 * before init applies them, so that order matters. Row taps pass a MyClickUtils check and go to
 * the ItemDelegate: a switch row toggles its switch, any other row reports onClick.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnetix.base.R
import com.ralnetix.base.utils.MyClickUtils

class CommentItemView : LinearLayout {
    private var mContext: Context? = null
    private var rootView: View? = null
    private var mIvSign: ImageView? = null
    private var mIvMore: ImageView? = null
    private var mSwitchBtn: Switch? = null
    private var mTvTitle: TextView? = null
    private var mTvRight: TextView? = null

    /**
     * Defaults kept by the one-argument constructor, which reads no attributes: empty title, no
     * icon (-1) and no switch.
     */
    private var mTitle: String = ""
    private var mImgResource: Int = -1
    private var isShowSwitch = false

    private var itemDelegate: ItemDelegate? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initCustomAttrs(context, attrs)
        init(context)
    }

    private fun initCustomAttrs(context: Context, attrs: AttributeSet?) {
        val attributeSet: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommentItemView)
        isShowSwitch = attributeSet.getBoolean(R.styleable.CommentItemView_show_switch, false)
        mTitle = attributeSet.getString(R.styleable.CommentItemView_title) ?: ""
        mImgResource = attributeSet.getResourceId(R.styleable.CommentItemView_img_src, -1)
        attributeSet.recycle()
    }

    private fun init(context: Context) {
        mContext = context
        // Inflating with this as root attaches the layout here and returns this view, so rootView
        // is the row itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_item, this)
        mIvSign = rootView?.findViewById(R.id.iv_item_sign)
        mTvTitle = rootView?.findViewById(R.id.tv_item_title)
        mIvMore = rootView?.findViewById(R.id.iv_item_more)
        mSwitchBtn = rootView?.findViewById(R.id.switch_item)
        mTvRight = rootView?.findViewById(R.id.tv_item_right)

        mTvTitle?.text = mTitle
        if (mImgResource != -1) {
            mIvSign?.setImageResource(mImgResource)
        } else {
            // Without an icon the title's start margin is set to 0 when its params are
            // ConstraintLayout.LayoutParams.
            var layoutParams = mTvTitle?.layoutParams
            var marginLayoutParams: MarginLayoutParams? = null
            if (layoutParams is ConstraintLayout.LayoutParams) {
                marginLayoutParams = layoutParams as MarginLayoutParams
            }
            marginLayoutParams?.setMarginStart(0)
            mTvTitle?.layoutParams = marginLayoutParams
        }
        if (isShowSwitch) {
            mSwitchBtn?.visibility = View.VISIBLE
            mIvMore?.visibility = View.GONE
        } else {
            mSwitchBtn?.visibility = View.GONE
            mIvMore?.visibility = View.VISIBLE
        }

        // Fires on every switch change, so a tap on a switch row reports the new state twice: here
        // and from the click handler below.
        mSwitchBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            itemDelegate?.onCheckChange(isChecked)
        }
        rootView?.setOnClickListener {
            // The tap is handled only when isFastDoubleClickWithoutTimeRecord returns false for
            // this view's id with 1000 passed.
            if (!MyClickUtils.isFastDoubleClickWithoutTimeRecord(it.id, 1000)) {
                if (isShowSwitch) {
                    mSwitchBtn?.isChecked = mSwitchBtn?.isChecked?.not() ?: false
                    itemDelegate?.onCheckChange(mSwitchBtn?.isChecked ?: false)
                } else {
                    itemDelegate?.onClick()
                }
            }
        }
    }

    fun setDelegate(delegate: ItemDelegate) {
        itemDelegate = delegate
    }

    interface ItemDelegate {
        fun onClick()
        fun onCheckChange(isCheck: Boolean)
    }

    fun getSwitch(): Switch? {
        return mSwitchBtn
    }

    /**
     * Hides both the switch and the more icon even when str is null or empty, in which case the
     * right text stays as it was.
     */
    fun setTvRight(str: String?) {
        if (!TextUtils.isEmpty(str)) {
            mTvRight?.text = str
        }
        mSwitchBtn?.visibility = View.GONE
        mIvMore?.visibility = View.GONE
    }

}
