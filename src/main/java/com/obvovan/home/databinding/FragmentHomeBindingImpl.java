/*
 * Concrete binding for fragment_home that resolves 22 view slots and holds a HomeViewModel without
 * binding any expression to it. The public constructor asks mapBindings to fill an array indexed
 * by the numbers in sViewsWithIds. Index 0 is the root, which becomes homeErrorContainer, and the
 * filled slots are then handed to the parent constructor. Pending work is tracked in mDirtyFlags
 * under the instance lock: invalidateAll marks it dirty, and executeBindings only clears it.
 */
package com.obvovan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvovan.home.BR;
import com.obvovan.home.R;
import com.obvovan.home.ui.main.HomeViewModel;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is a view's index in the bindings array; 21 is the highest, so with the root
        // at 0 there are 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_swipe_view, 1);
        sViewsWithIds.put(R.id.ivHomeTop, 2);
        sViewsWithIds.put(R.id.ivHomeTopBg, 3);
        sViewsWithIds.put(R.id.ly_include, 4);
        sViewsWithIds.put(R.id.search_bar_main, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.ivWatch, 8);
        sViewsWithIds.put(R.id.nscHome, 9);
        sViewsWithIds.put(R.id.rlHomeTop, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.layout_gift, 13);
        sViewsWithIds.put(R.id.iv_lab_gift, 14);
        sViewsWithIds.put(R.id.tv_lab_gift, 15);
        sViewsWithIds.put(R.id.tv_content_gift, 16);
        sViewsWithIds.put(R.id.layout_turntable, 17);
        sViewsWithIds.put(R.id.iv_lab_turntable, 18);
        sViewsWithIds.put(R.id.tv_lab_turntable, 19);
        sViewsWithIds.put(R.id.tv_content_turntable, 20);
        sViewsWithIds.put(R.id.home_comp, 21);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must be larger than the largest slot number; mapBindings walks the tagged root and
        // fills the array according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[12]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[4]
            , (NestedScrollView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            );
        // Clears the root's layout tag once it has been mapped, before setRootTag stores this
        // binding on the root.
        this.homeErrorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only BR.viewModel (1) is accepted; any other id returns false and changes nothing, and a
        // variable of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind; executeBindings
        // writes nothing to the views anyway.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
