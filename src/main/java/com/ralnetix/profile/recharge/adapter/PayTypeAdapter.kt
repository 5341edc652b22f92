/*
 * Lists payment-method names as text rows. Each row has a tag icon chosen by the adapter's type,
 * and the adapter keeps a chosen row index that setChoose moves.
 */
package com.ralnetix.profile.recharge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ItemPaytypeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class PayTypeAdapter(var type:Int=0) : BaseQuickAdapter<String, PayTypeAdapter.PayTypeVH>() {
    var mChooseIndex = 0

    /**
     * Redraws the previously chosen row, then the new one. With mChooseIndex 0, setChoose(3)
     * notifies rows 0 and 3.
     */
    fun setChoose(position: Int) {
        notifyItemChanged(mChooseIndex)
        mChooseIndex = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: PayTypeVH, position: Int, item: String?) {
        // A type of 1 shows the VIP tag; 0 or any other value shows the recharge tag.
        if (type == 1){
            holder.binding.imageView.setImageResource(R.drawable.icon_vip_tag)
        }else{
            holder.binding.imageView.setImageResource(R.drawable.icon_recharge_tag)
        }
        holder.binding.tvPayType.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PayTypeVH {
        return PayTypeVH(parent)
    }


    /**
     * Holds the row binding. It is inflated without attaching to parent because RecyclerView adds
     * the view itself.
     */
    inner class PayTypeVH(
        var parent: ViewGroup,
        var binding: ItemPaytypeBinding = ItemPaytypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

}
