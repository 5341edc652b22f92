/*
 * Feeds a RecyclerView from a replaceable list of BaseVideoInfo, inflating
 * ItemDiscoverVideoBinding rows with the context given at construction. submitList swaps in the
 * whole list and redraws every row. The item count then decides whether the list appears endless.
 */
package com.obvovan.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BaseVideoInfo
import com.obvovan.discover.databinding.ItemDiscoverVideoBinding

class LoopDiscoverVideoAdapter(private val context: Context) : RecyclerView.Adapter<LoopDiscoverVideoAdapter.DiscoverItemViewHolder>() {
    /**
     * This is null until the first submitList and never null after it, since a null list is stored
     * as empty. Its size sets the item count: 3 videos report Int.MAX_VALUE, 1 video reports 1,
     * and null or empty reports 0.
     */
    private var videos: List<out BaseVideoInfo>? = null

    fun submitList(list: List<out BaseVideoInfo>?) {
        this.videos = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverItemViewHolder {
        val binding = ItemDiscoverVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return DiscoverItemViewHolder(binding)
    }

    // More than one item reports an effectively endless count so the list can loop.
    override fun getItemCount(): Int = if((videos?.size ?: 0) > 1) Int.MAX_VALUE else (videos?.size ?: 0)

    override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {


    }

    inner class DiscoverItemViewHolder(binding: ItemDiscoverVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemData: BaseVideoInfo? = null
        var itemPosition = 0

        fun bindVideoItem() {


        }
    }
}
