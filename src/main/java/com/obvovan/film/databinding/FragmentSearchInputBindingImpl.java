/*
 * Concrete binding for fragment_search_input. The constructor maps the inflated tree into an
 * eight-slot array through a table from view ids to slot indexes, then passes each slot to the
 * parent constructor. A dirty-flag long, guarded by synchronized(this), records whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it. executeBindings only clears the
 * flags, so setting the view model changes no view.
 */
package com.obvovan.film.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvovan.film.BR;
import com.obvovan.film.R;

public class FragmentSearchInputBindingImpl extends FragmentSearchInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Slot 0, the root
        // ConstraintLayout, is not listed because mapBindings fills it from the root's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_defult, 1);
        sViewsWithIds.put(R.id.search_not_result, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.searchBar, 5);
        sViewsWithIds.put(R.id.search_cancel, 6);
        sViewsWithIds.put(R.id.search_list, 7);
    }

    public FragmentSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest index in the table (7), which gives slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 1 and 2 are wrapped by their own bind, and an empty slot
        // leaves that field null instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvovan.film.view.CustomSearchView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , bindings[1] != null ? ViewSearchDefultBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2] != null ? ViewSearchNotResultBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tag that mapBindings read from the root, now that the view is held in a
        // field.
        this.search.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
