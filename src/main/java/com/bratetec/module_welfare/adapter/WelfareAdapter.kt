/*
 * Shows the list of daily welfare tasks (`Daily`) in two row layouts: a task whose `dailytype` is
 * 3 uses the progress layout, and every other task uses the normal layout. Binding turns each
 * task's `dailytype` and `is_change` into button style, icon and extra text through
 * `setButtonStyle` and `getIconRes`. Progress rows also draw a segmented progress bar from
 * `calcProgress` and fill one shared `nodeAdapter` with the task's `content` nodes. The
 * `change*Notice` methods edit the first item of a given `dailytype` in place and pass it to `set`
 * so that row is bound again with the new state.
 */
package com.bratetec.module_welfare.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovan.framework.log.Log
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bratetec.module_welfare.R
import com.bratetec.module_welfare.bean.Daily
import com.bratetec.module_welfare.databinding.ItemWelfareNomalBinding
import com.bratetec.module_welfare.databinding.ItemWelfareProgressBinding
import com.bratetec.module_welfare.utils.CustomLinearLayoutManager

class WelfareAdapter : BaseMultiItemAdapter<Daily>() {

    /**
     * View-type keys handed to `addItemType` and returned by `onItemViewType`, so normal rows are
     * 0 and progress rows are 1.
     */
    private var itemTypeNormal = 0
    val ITEM_NORMAL get() = itemTypeNormal
    private val itemTypePg = 1 // 带进度条的item类型
    val ITEM_PG get() = itemTypePg

    init {

        // Registered at construction, before any list is submitted, so both view types exist when
        // the first row is created.
        addItemType(
            ITEM_NORMAL,
            object : OnMultiItemAdapterListener<Daily, WelfareNomalVH> {
                override fun onBind(holder: WelfareNomalVH, position: Int, item: Daily?) {

                    holder.binding.apply {
                        // A null item binds as type 0 with `is_change` 0, which falls into the
                        // generic branch of `setButtonStyle` and shows the "get" style.
                        setButtonStyle(llStatus, tvStatus, item?.is_change ?: 0, item?.dailytype ?: 0)

                        if (item?.dailytype == 2) {
                            tvTitleDes.visibility = View.VISIBLE
                            // Builds the "(done/total)" counter; for example, adnum 3 and
                            // addailyviews 5 give "(3/5)".
                            val string = String.format(
                                "(%s/%s)",
                                item.adnum,
                                item.addailyviews
                            )
                            val spannable = SpannableString(string)
                            // The span runs from index 1 to the length of `adnum` plus 1, so only
                            // the done count is coloured: in "(3/5)" that is index 1 to 2, the
                            // "3", and in "(12/20)" it is "12".
                            spannable.setSpan(
                                ForegroundColorSpan(context.getColor(R.color.color_FF6600)),
                                1, (item.adnum.toString().length + 1),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            tvTitleDes.text = spannable

                        } else {
                            tvTitleDes.visibility = View.GONE
                        }


                        // Type 4 replaces the gold icon and amount with a lottery description, so
                        // the `else` branch must restore them on recycled views.
                        if(item?.dailytype==4){
                            tvOtherDes.visibility= View.VISIBLE
                            tvOtherDes.text=context.getString(R.string.str_wf_lottery_des)
                            imageView4.visibility= View.GONE
                            tvGold.visibility= View.GONE
                        }else{
                            tvOtherDes.visibility= View.GONE
                            imageView4.visibility= View.VISIBLE
                            tvGold.visibility= View.VISIBLE
                        }



                        // The play icon shows only while type-2 ads remain; at 5/5 it is hidden.
                        ivAdPlay.visibility = if ((item?.dailytype == 2) && (item.adnum != item.addailyviews)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        imageView3.setImageResource(getIconRes(item?.dailytype ?: 0))
                        tvTitle.text = item?.title
                        tvGold.text = "+" + item?.gold
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): WelfareNomalVH {
                    val binding = ItemWelfareNomalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                    return WelfareNomalVH(binding)
                }

                // Full span makes each row take the whole width when the list uses a grid-style
                // layout manager.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            })

        addItemType(ITEM_PG, object : OnMultiItemAdapterListener<Daily, WelfarePGVH> {
            override fun onBind(holder: WelfarePGVH, position: Int, item: Daily?) {
                val dataPgNum = (item?.content?.size ?: 0) - 1 // 进度段数
                val dataPgFull = dataPgNum * 10 // 进度条（第一个圆点到最后一个圆点的进度）
                holder.binding.apply {
                    // The same view is passed as both background target and text view, so this
                    // layout's `llStatus` must be a `TextView`.
                    setButtonStyle(llStatus, llStatus, item?.is_change ?: 0, item?.dailytype ?: 0)
                    pgNode.max = dataPgFull
                    // `calcProgress` scales against `dataPgFull`, so the bar's max and progress
                    // share units of 10 per segment.
                    pgNode.progress = calcProgress(item, dataPgFull)
                    imageView3.setImageResource(getIconRes(item?.dailytype ?: 0))
                    tvTitle.text = item?.title
                    tvGold.text = context.getString(R.string.str_watch_video_des)
                    // A single `nodeAdapter` instance is shared, so each bind re-attaches it and
                    // replaces its list with this item's content.
                    rvDayWelfare.layoutManager = CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvDayWelfare.adapter = nodeAdapter
                    nodeAdapter.submitList(item?.content)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): WelfarePGVH {
                val binding = ItemWelfareProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return WelfarePGVH(binding)
            }

            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }


        })

        // Only `dailytype` 3 gets the progress layout; every other value, including unknown ones,
        // uses the normal layout.
        onItemViewType(fun(position: Int, list: List<Daily>): Int {
            return if (list[position].dailytype == 3) {
                ITEM_PG
            } else {
                ITEM_NORMAL
            }
        })
    }

    /**
     * Returns progress in the units of `maxCount`: each segment between consecutive `gather_num`
     * values adds at most one third of it, filled by the share of the videos that fall in that
     * segment.
     */
    fun calcProgress(item: Daily?, maxCount: Int): Int {
        val adscount = item?.start_count ?: 0
        // Videos are counted from `start_count`, so a count at or below it gives zero progress
        // before any segment is measured.
        var currentVideoNum = (item?.count ?: 0) - adscount
        if (currentVideoNum <= 0) {
            return 0
        }
        val sliceWidthList = mutableListOf<Float>()
        // Segment widths are differences of consecutive `gather_num`; for example, [0,5,10,20]
        // gives [5,5,10].
        for (i in 1 until (item?.content?.size ?: 0)) {
            val num = (item?.content?.get(i)?.gather_num ?: 0) - (item?.content?.get(i - 1)?.gather_num ?: 0)
            sliceWidthList.add(num.toFloat())
        }

        var cureentPg = 0f
        sliceWidthList.forEach {
            // Count left over after the earlier segments, divided by this segment's width and
            // clamped to 0..1.
            val percent = currentVideoNum / it
            val grate = (percent).coerceIn(0F, 1F)
            // Worked case: slices [5,5,10] with 7 videos give 1/3 + 0.4/3 + 0 ≈ 0.467, and with
            // maxCount 30 the result is 14.
            cureentPg += (grate / 3)
            currentVideoNum -= it.toInt()
        }

        Log.e("countProgress", "cureentPg:${cureentPg}")
        return (cureentPg * maxCount).toInt()
    }

    inner class WelfarePGVH(val binding: ItemWelfareProgressBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WelfareNomalVH(val binding: ItemWelfareNomalBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * 多看一个广告，进度加1，返回剩余可看次数
     */
    fun changeAdNotice(): Int {
        /**
         * Only the first type-2 item is changed; with no such item nothing is updated and 0 is
         * returned.
         */
        val scensorItem = items.find { it.dailytype == 2 }
        scensorItem?.let {
            scensorItem.adnum = scensorItem.adnum + 1
            // The task is marked done (1) once the viewed count reaches the daily limit; for
            // example, adnum 4 → 5 with limit 5 gives is_change 1 and returns 0.
            scensorItem.is_change = if (scensorItem.adnum == scensorItem.addailyviews) {
                1
            } else {
                0
            }
            set(items.indexOf(scensorItem), scensorItem)
        }
        return (scensorItem?.addailyviews ?: 0) - (scensorItem?.adnum ?: 0)
    }

    fun changeWatchNotice() {
        val watchItem = items.find { it.dailytype == 3 }
        watchItem?.let {
            // Stays in the "watch" state (2) while `count` is below `end_count`, and otherwise
            // becomes done (1).
            watchItem.is_change = if (watchItem.count < watchItem.end_count) {
                2
            } else {
                1
            }
            set(items.indexOf(watchItem), watchItem)
        }
    }


    /**
     * `changeNotice` and `changeOpenNotice` both target type 6 and set `is_change` to 0 or 1,
     * which `setButtonStyle` shows as "get" or done.
     */
    fun changeNotice() {
        val updateItem = items.find { it.dailytype == 6 }
        updateItem?.let {
            updateItem.is_change = 0
            set(items.indexOf(updateItem), updateItem)
        }
    }


    fun changeOpenNotice() {
        val openItem = items.find { it.dailytype == 6 }
        openItem?.let {
            openItem.is_change = 1
            set(items.indexOf(openItem), openItem)
        }
    }

    fun changeTrackNotice() {
        val trackItem = items.find { it.dailytype == 1 }
        trackItem?.let {
            trackItem.is_change = 1
            set(items.indexOf(trackItem), trackItem)
        }
    }

    fun changeVipNotice() {
        val vipItem = items.find { it.dailytype == 5 }
        vipItem?.let {
            vipItem.is_change = 1
            set(items.indexOf(vipItem), vipItem)
        }
    }

    /**
     * Type 2 toggles only between "get" and "got", type 4 always shows "look", and all other types
     * follow `is_change` 0/1/2. Any other `is_change` value leaves the view as it was.
     */
    fun setButtonStyle(btnParentView: View, btnView: TextView, isChange: Int, type: Int) {
        if (type == 2) {
            if (isChange == 0) {
                btnParentView.setBackgroundResource(R.drawable.btn_sign_get_round16)
                btnView.setTextColor(context.getColor(com.ralnetix.base.R.color.white))
                btnView.text = context.getString(R.string.str_welfare_get)
            } else {
                btnParentView.setBackgroundResource(R.drawable.btn_sign_geted_round16)
                btnView.setTextColor(context.getColor(R.color.color_B0B0B0))
                btnView.text = context.getString(R.string.str_welfare_geted)
            }
        } else if (type == 4) {
            btnParentView.setBackgroundResource(R.drawable.btn_sign_do_round16)
            btnView.setTextColor(context.getColor(com.ralnetix.base.R.color.switch_select_color))
            btnView.text = context.getString(R.string.str_welfare_look)
        } else {
            // 0 means a reward is ready to claim, 1 means claimed, and 2 means still to do; the
            // text for 2 depends on the type.
            when (isChange) {
                0 -> {
                    btnParentView.setBackgroundResource(R.drawable.btn_sign_get_round16)
                    btnView.setTextColor(context.getColor(com.ralnetix.base.R.color.white))
                    btnView.text = context.getString(R.string.str_welfare_get)
                }

                1 -> {
                    btnParentView.setBackgroundResource(R.drawable.btn_sign_doned_round16)
                    btnView.setTextColor(context.getColor(R.color.color_B0B0B0))
                    btnView.text = context.getString(R.string.str_welfare_geted)
                }

                2 -> {
                    btnParentView.setBackgroundResource(R.drawable.btn_sign_do_round16)
                    btnView.setTextColor(context.getColor(com.ralnetix.base.R.color.switch_select_color))
                    when (type) {
                        1 -> {
                            btnView.text = context.getString(R.string.str_welfare_dozz)
                        }

                        3 -> {
                            btnView.text = context.getString(R.string.str_welfare_watch)
                        }

                        6 -> {
                            btnView.text = context.getString(R.string.str_welfare_doopen)
                        }

                        else -> {
                            btnView.text = context.getString(R.string.str_welfare_do)
                        }
                    }

                }
            }
        }
    }

    /**
     * Types 1 to 5 have their own icons, and any other value falls back to the type-5 drawable.
     */
    fun getIconRes(dayTaskType: Int): Int {
        return when (dayTaskType) {
            1 -> R.drawable.ic_welfare_type1
            2 -> R.drawable.ic_welfare_type2
            3 -> R.drawable.ic_welfare_watchvideo_type
            4 -> R.drawable.ic_welfare_type3
            5 -> R.drawable.ic_welfare_type4
            else -> R.drawable.ic_welfare_type5
        }
    }


    /**
     * Created once per `WelfareAdapter` and reused by every progress row.
     */
    var nodeAdapter: WelfareNodeAdapter = WelfareNodeAdapter().apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = getItem(pos)
        }
    }


}
