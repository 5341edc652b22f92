/*
 * Shows a row of category tags, highlighting the selected one and asking the view model for that
 * category's ranking when a tag is tapped. The selected index is held in the adapter, and a tap
 * rebinds every row so each tag's colour is set again from it. updateData only replaces the data
 * and view model; it does not notify the list, so the caller must refresh it.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.R
import com.ralnetix.base.utils.MyResUtils
import com.obvovan.film.dto.SearchCategoryInfo
import com.obvovan.film.ui.main.SearchListViewModel
import com.example.firebase.eventPoint.EventPointUtil

class SearchRankAdaptor(val context: Context) :
    RecyclerView.Adapter<SearchRankAdaptor.CategoryItemViewHolder>() {
    /**
     * Stays null until updateData is called; while it is null, requestRank does nothing.
     */
    var viewModel: SearchListViewModel? = null
    var categories: List<SearchCategoryInfo>? = null
    /**
     * Holds the TextView last bound at selectedIndex, which currentSelectText reads.
     */
    var selectedView: TextView? = null
    private var selectedIndex = 0

    class CategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every tag except the selected one gets the plain tag colour. The selected tag gets the
     * highlight colour and is also stored as selectedView.
     */
    fun applySelectionColor(index: Int, categoryItemView: TextView) {
        if (index != selectedIndex) {
            categoryItemView.setTextColor(context.getColor(R.color.tag_select_color))
        } else {
            categoryItemView.setTextColor(context.getColor(R.color.tag_selected_color))
            selectedView = categoryItemView
        }
    }

    fun updateData(viewModel: SearchListViewModel, data: List<SearchCategoryInfo>?) {
        categories = data
        this.viewModel = viewModel
    }

    override fun getItemId(position: Int): Long {
        // A null or empty list, or a category without an id, gives -1; otherwise the category id
        // is used as the stable id.
        return categories?.takeIf { it.isNotEmpty() }?.get(position)?.id?.toLong() ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(com.obvovan.film.R.layout.view_search_category_item, parent, false)
        return CategoryItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        // Reads the holder's current adapter position instead of the position argument, and uses
        // that index for the data lookup, colouring and click handling.
        val index = holder.adapterPosition
        val categoryItemView: TextView = holder.itemView.findViewById(com.obvovan.film.R.id.tv_tag)
        val layoutRoot: View = holder.itemView.findViewById(com.obvovan.film.R.id.layout_tag_root)
        val categoryInfo: SearchCategoryInfo? = categories?.get(index)
        categoryItemView.setTextColor(context.getColor(R.color.second_text_color))
        categoryItemView.text = categoryInfo?.name
        applySelectionColor(index, categoryItemView)
        bindRootView(index, layoutRoot)

        categoryItemView.setOnClickListener {
            // A category whose id is null makes the tap do nothing: no event is logged, the
            // selection stays and no ranking is requested.
            val typeId = categoryInfo?.id?.toInt()
            typeId?.let {
                EventPointUtil.clickReelshort()
                selectedIndex = index
                // Rebinds all rows so that the old tag loses its highlight and the new one gains
                // it through applySelectionColor.
                notifyDataSetChanged()
                requestRank(typeId)
            }

        }
    }

    fun bindRootView(index: Int, layoutRoot: View) {

    }

    fun requestRank(cateId: Int) {
        viewModel?.mostRank(cateId)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    /**
     * Falls back to the "most watched" string when no selected tag view has been bound yet.
     */
    val currentSelectText: CharSequence? get() {
        return selectedView?.text ?: MyResUtils.getString(R.string.global_str_most_watch)
    }
}
