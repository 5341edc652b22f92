/*
 * Binds each FullHotDto as a card holding a title and a nested vertical list whose rows are
 * rendered by SearchHotAdaptor. The item's isHot flag is copied into the nested adapter and also
 * picks the title colour and header background. Each view holder fixes its card width once, at
 * creation, from the screen width.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.global.Globals
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.dp2px
import com.obvovan.film.R
import com.obvovan.film.databinding.ItemFullHotAdapterBinding
import com.obvovan.film.dto.FullHotDto
import com.chad.library.adapter4.BaseQuickAdapter

internal class RyFullHotAdapter : BaseQuickAdapter<FullHotDto, RyFullHotAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: FullHotDto?) {
        item?.let {
            // A fresh nested adapter is built on every bind, so a recycled holder never keeps the
            // rows or isHot flag of the item it showed before. isHot is set before the list is
            // submitted.
            val adaptor = SearchHotAdaptor()
            adaptor.isHot = item.isHot
            holder.binding.ryHot.adapter = adaptor
            // A null title shows as blank text instead of keeping the previous item's title.
            holder.binding.tvHotTitle.text = item.title ?: ""

            adaptor.submitList(item.data)

            holder.binding.tvHotTitle.setTextColor(
                if (item.isHot)
                    MyResUtils.getColor(R.color.hot_main_color)
                else
                    MyResUtils.getColor(R.color.everyone_main_color)
            )

            holder.binding.layoutTop.setBackgroundResource(
                if (item.isHot)
                    R.drawable.bg_full_hot_top
                else
                    R.drawable.bg_full_everyone_top
            )

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    inner class VH(
        var parent: ViewGroup,
        var binding: ItemFullHotAdapterBinding = ItemFullHotAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {

            // Disabled so the inner list does not take nested scroll gestures and the outer list
            // scrolls as one.
            binding.ryHot.isNestedScrollingEnabled=false
            binding.ryHot.layoutManager = LinearLayoutManager(context)



            // Example: a 1080 px screen at density 3 gives 1080 - 78 - 132 = 870 px. Because this
            // runs only in init, a recycled holder keeps the width it was given when it was
            // created.
            val layoutParams = binding.layoutFullRoot.layoutParams
            layoutParams.width =
                (Globals.Screen.getScreenWidth() - 26.dp2px()) - 44.dp2px()
            binding.layoutFullRoot.layoutParams=layoutParams
        }
    }
}
