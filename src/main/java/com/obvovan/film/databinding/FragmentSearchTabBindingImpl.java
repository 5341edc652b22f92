/*
 * Concrete binding for fragment_search_tab. mapBindings collects nineteen views into an array
 * indexed by a static id table, and the constructor passes those slots to the parent in the
 * parent's field order. Slots 0 and 1, the top ConstraintLayout and the CoordinatorLayout, are not
 * in the table; they come from tags that are cleared afterwards. A dirty-flag long held under this
 * object's lock tracks whether a rebind is pending. The view model is only stored, and
 * executeBindings just clears the flags.
 */
package com.obvovan.film.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvovan.film.BR;
import com.obvovan.film.R;

public class FragmentSearchTabBindingImpl extends FragmentSearchTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes start at 2 because mapBindings fills slots 0 and 1 from tags rather than ids.
        // The largest index, 18, is why the array has 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_not_result, 2);
        sViewsWithIds.put(R.id.ly_include, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapseToolbar, 8);
        sViewsWithIds.put(R.id.layout_category, 9);
        sViewsWithIds.put(R.id.classRecyclerView, 10);
        sViewsWithIds.put(R.id.categoryRecyclerView, 11);
        sViewsWithIds.put(R.id.yearRecyclerView, 12);
        sViewsWithIds.put(R.id.mostTagView, 13);
        sViewsWithIds.put(R.id.searchCatePinBar, 14);
        sViewsWithIds.put(R.id.categoryTitleView, 15);
        sViewsWithIds.put(R.id.search_list, 16);
        sViewsWithIds.put(R.id.img_scroll_top, 17);
        sViewsWithIds.put(R.id.home_error_container, 18);
    }

    public FragmentSearchTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentSearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table: for example, bindings[7] is appBarLayout because
        // R.id.appBarLayout maps to 7. Slot 2, the included error layout, is wrapped by its own
        // bind and stays null if empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.obvovan.film.view.CustomToolbar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , bindings[2] != null ? LayoutSearchErrorResultBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Both tagged views lose the tags mapBindings used to find them, now that they are held in
        // fields.
        this.lyTop.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as their writers, so a concurrent invalidateAll
            // or executeBindings is never seen halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obvovan.film.ui.main.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvovan.film.ui.main.SearchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can invalidate this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
