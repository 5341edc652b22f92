/*
 * Binds history video rows into a RecyclerView and supports a multi-select mode. Selected videos
 * live in mChooseList, which is matched by id when a row is toggled and when it is bound. Turning
 * chooseModel off clears that list and redraws every row. chooseAll and getIsChooseAll compare
 * against the adapter's currently loaded items. After the data changes, changeChooseItem drops
 * selections that the new items no longer contain.
 */
package com.ralnetix.profile.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.glide.GlideImageUtils
import com.ralnetix.profile.databinding.ListHistoryItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class HistoryAdaptor :
    BaseQuickAdapter<BaseVideoInfo, HistoryAdaptor.PayTypeVH>() {


    //选中的下标
    var mChooseIndex: Int = 0

    //选中的是哪一个item
    var mChooseList: MutableList<BaseVideoInfo> = ArrayList()

    //是否开始选择模式
    var mChooseModel = false

    var chooseModel: Boolean
        get() = mChooseModel
        set(value) {
            // Leaving choose mode empties the selection, while entering it keeps what is already
            // chosen; the full refresh makes each row recheck its icon.
            mChooseModel = value
            if (!value) {
                mChooseList.clear()
            }
            notifyDataSetChanged()
        }

    //添加或取消选中的项
    fun addChooseItem(position: Int) {
        getItem(position)?.let { item ->
            val firstOrNull = mChooseList.firstOrNull { it.id == item.id }
            if (firstOrNull == null) {
                mChooseList.add(item)
            } else {
                mChooseList.remove(firstOrNull)
            }
            notifyItemChanged(position)

        }
    }

    //取消所有选中的项
    fun cancelAllChoose() {
        mChooseList.clear()
        notifyDataSetChanged()
    }

    //选中当前页所有的项
    fun chooseAll() {
        mChooseList.clear()
        // Copies only the loaded items, so with 20 rows loaded getChooseSize() then returns 20.
        mChooseList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Returns -1 when nothing is loaded, otherwise the item's id as a Long.
        return if (items.isNullOrEmpty()) {
            -1L
        } else {
            items!![position].id.toLong()
        }

    }


    //移除已不在当前数据中的选中项
    fun changeChooseItem() {
        mChooseList.removeAll {
            // Keeps a selected entry only if the current items contain it by equality.
            !this.items.contains(it)
        }
    }

    //清除所有选中的
    fun cleanChoose() {
        mChooseList.clear()
    }

    fun getChooseSize(): Int {
        return mChooseList.size
    }

    fun getIsChooseAll(): Boolean {
        // With no items and nothing chosen this stays false.
        return mChooseList.isNotEmpty() && mChooseList.size == items?.size
    }




    override fun onBindViewHolder(holder: PayTypeVH, position: Int, item: BaseVideoInfo?) {
        holder.binding.apply {
            // The divider shows only above the first row.
            firstDriver.isVisible = position == 0
            historyItemText.text = item?.vname
            historyLabelUpdate.isVisible = true
            // Without sum the label shows mname; otherwise sum is formatted into
            // update_to_nummber.
            if (item?.sum == null) {
                historyLabelUpdate.text = item?.mname
            } else {
                historyLabelUpdate.text =
                    context.getString(com.ralnetix.base.R.string.update_to_nummber).format(item?.sum)
            }
            historyLabelWatched.text = item?.dqname
            val imageUrl = item?.img
            GlideImageUtils.load(imageUrl, historyItemImage, com.ralnetix.base.R.drawable.icon_video_cover_loading, com.ralnetix.base.R.drawable.icon_video_cover_loading)

            val firstOrNull = mChooseList.firstOrNull {
                item?.id == it.id
            }
            // Outside choose mode the icon is also forced unselected, so a recycled view keeps no
            // stale checked state.
            if (mChooseModel) {
                ivChoose.isVisible = true
                ivChoose.isSelected = firstOrNull != null
            } else {
                ivChoose.isVisible = false
                ivChoose.isSelected = false
            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PayTypeVH {
        return PayTypeVH(parent)
    }

    /**
     * The binding is inflated against parent without being attached to it.
     */
    inner class PayTypeVH(
        var parent: ViewGroup,
        var binding: ListHistoryItemBinding = ListHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
