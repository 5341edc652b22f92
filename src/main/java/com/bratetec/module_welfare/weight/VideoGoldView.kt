/*
 * A compound view that inflates view_video_gold into itself and shows a prize icon, a name text
 * and a fixed description text. Its icon and name come from the VideoGoldView XML attributes.
 * setDoneView switches the icon and the name colour between a done look and a pending look.
 * setGoldAnim either plays a scale animation and shows the description, or stops the animation and
 * hides the description. setItemText replaces the name.
 */
package com.bratetec.module_welfare.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratetec.module_welfare.R

class VideoGoldView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    private var itemIcon: ImageView? = null
    private var goldText: TextView? = null
    private var getGoldText: TextView? = null


    /**
     * Every constructor routes here. Passing this as the root attaches the inflated children
     * directly to this view, so the findViewById calls work right after. With null attrs, no icon
     * is read, so the layout's own icon stays, and the name text is set to null, which shows as
     * empty.
     */
    private fun initView(ctx: Context, attrs: AttributeSet?) {
        View.inflate(getContext(), R.layout.view_video_gold, this)
        itemIcon = findViewById(R.id.ivItem)
        goldText = findViewById(R.id.tvGold)
        getGoldText = findViewById(R.id.tvGetGold)
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VideoGoldView)
        val icon = typedArray.getDrawable(R.styleable.VideoGoldView_itemIcon)
        if (icon != null) {
            itemIcon?.setImageDrawable(icon)
        }
        goldText?.text = typedArray.getString(R.styleable.VideoGoldView_itemName)
        getGoldText?.text = ctx.getString(R.string.str_whatch_gold_des)
    }

    /**
     * true shows the done icon in the grey colour. false, also the default, restores the gold icon
     * from the base module and the main sign colour.
     */
    fun setDoneView(isDone: Boolean = false) {
        if (isDone) {
            itemIcon?.setImageResource(R.drawable.ic_video_gold_done)
            goldText?.setTextColor(getContext().resources.getColor(R.color.color_D9D9D9))
        }else{
            itemIcon?.setImageResource(com.ralnetix.base.R.drawable.ic_sign_more_gold)
            goldText?.setTextColor(getContext().resources.getColor(R.color.color_sign_main))
        }
    }

    /**
     * The same Animation instance is started on both the icon and this container. goldText is
     * visible in both branches, and only getGoldText switches between VISIBLE and GONE, where GONE
     * also frees its layout space.
     */
    fun setGoldAnim(isPlayAnim: Boolean = false) {
        if (isPlayAnim) {
            val animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim)
            itemIcon?.startAnimation(animation)
            startAnimation(animation)
            goldText?.visibility = View.VISIBLE
            getGoldText?.visibility = View.VISIBLE
        } else {
            itemIcon?.clearAnimation()
            clearAnimation()
            goldText?.visibility = View.VISIBLE
            getGoldText?.visibility = View.GONE
        }
    }

    /**
     * The description is re-applied with the fixed string each time the name changes.
     */
    fun setItemText(text: String) {
        goldText?.text = text
        getGoldText?.text = getContext().getString(R.string.str_whatch_gold_des)
    }

}
