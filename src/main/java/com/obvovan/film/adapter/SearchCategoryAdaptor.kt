/*
 * Shows a row of category tags, keeps one selected index and routes a tag click to one of three
 * SearchListViewModel refine calls chosen by mType. updateData must supply the list and the view
 * model; without a view model the refine methods do nothing. The selected TextView is remembered
 * during binding so currentSelectText can report its text.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.R
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyResUtils
import com.obvovan.film.dto.SearchCategoryInfo
import com.obvovan.film.ui.main.SearchListViewModel
import com.example.firebase.eventPoint.EventPointUtil

class SearchCategoryAdaptor(val context: Context, private var mType: String = "typeId") :
    RecyclerView.Adapter<SearchCategoryAdaptor.CategoryItemViewHolder>() {
    private var categories: List<SearchCategoryInfo>? = null
    /**
     * Starts at 0, so the first tag is highlighted before any click.
     */
    private var selectedIndex = 0
    /**
     * Set only when the selected position is bound. While it is null, currentSelectText falls back
     * to the global "all" string.
     */
    private var selectedView: TextView? = null
    private var viewModel: SearchListViewModel? = null

    override fun getItemCount() = categories?.size ?: 0

    override fun onBindViewHolder(holder: CategoryItemViewHolder, index: Int) {
        // Position and item are read from the holder, and the click listener captures this
        // position, so each rebind replaces the listener with one for the current item.
        val currentIndex = holder.adapterPosition
        val categoryItemView = holder.itemView.findViewById<TextView>(com.obvovan.film.R.id.tv_tag)
        val categoryItemRootView = holder.itemView.findViewById<View>(com.obvovan.film.R.id.layout_tag_root)
        val viewData = categories?.get(currentIndex)
        categoryItemView.setTextColor(context.getColor(R.color.second_text_color))
        categoryItemView.text = viewData?.name
        highlightItem(currentIndex, categoryItemView)
        onItemRootBound(currentIndex, categoryItemRootView)
        categoryItemView.setOnClickListener {
            onCategoryClick(viewData, this, currentIndex, it)
        }
    }

    open val currentSelectText: CharSequence? get() {
        return selectedView?.text ?: MyResUtils.getString(R.string.global_str_all)
    }

    fun highlightItem(index: Int, categoryItemView: TextView) {
        if (index != selectedIndex) {//If this is not the selected item
            categoryItemView.setTextColor(context.getColor(R.color.tag_select_color))
        } else {//If this is the selected item
            categoryItemView.setTextColor(context.getColor(R.color.tag_selected_color))
            selectedView=categoryItemView
        }
    }

    open fun onItemRootBound(index: Int, rootView: View) {}

    private fun onCategoryClick(
        click: SearchCategoryInfo?,
        adaptor: SearchCategoryAdaptor,
        position: Int,
        view: View
    ) {
        MyLogUtils.test("click:id:" + click?.id)
        // A tag with a null id is ignored: no event is logged, the selection does not change and
        // no refine call is made.
        click?.id?:let { return }
        val id = click.id!!.toInt()
        EventPointUtil.clickReelshort()
        adaptor.selectedIndex = position

        // Rebinds every tag, so highlightItem moves the selected colour from the old position to
        // the new one and updates selectedView.
        adaptor.notifyDataSetChanged()

        // Example: with mType "time" and a tag id that converts to 3, refineTime receives "3". An
        // unknown mType changes only the highlight.
        when (adaptor.mType) {
            "category" -> {
                adaptor.refineByCategory(id.toString()) // Fetch latest data with selected category
            }

            "time" -> {
                adaptor.refineByTime(id.toString()) // Fetch latest data with selected time
            }

            "typeId" -> {
                adaptor.refineByTypeId(id) // Fetch latest data with selected type
            }

            else -> {

            }
        }

    }

    /**
     * Stores the list without notifying, so the caller has to refresh the adapter afterwards for
     * new data to show.
     */
    fun updateData(viewModel: SearchListViewModel, data: List<SearchCategoryInfo>?) {
        this.categories = data
        this.viewModel = viewModel
    }

    class CategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val categoryItemView = LayoutInflater.from(context)
            .inflate(com.obvovan.film.R.layout.view_search_category_item, parent, false)
        return CategoryItemViewHolder(categoryItemView)
    }

    fun refineByTypeId(typeId: Int) {

        viewModel?.refine(typeId)
    }

    fun refineByTime(time: String) {

        viewModel?.refineTime(time)
    }

    fun refineByCategory(category: String) {
        viewModel?.refineCategory(category)
    }

    override fun getItemId(position: Int): Long {
        // Returns -1 for a null or empty list, or for a tag without an id; otherwise position must
        // lie within the list.
        categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            return categories[position].id?.toLong() ?: -1L
        }
        return -1L
    }

}
