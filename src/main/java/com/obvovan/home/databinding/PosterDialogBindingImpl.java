/*
 * Concrete poster_dialog binding with no variables and no observed fields, so rebinding only
 * clears a dirty mask. The constructor maps the views into a three-slot array by id, with the root
 * at index 0. It then stores the binding on the root and marks it dirty. executeBindings resets
 * the mask, and hasPendingBindings reports whether any bit remains set.
 */
package com.obvovan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvovan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PosterDialogBindingImpl extends PosterDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slot 0 is the root, and img and close
     * take slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    /**
     * mapBindings walks the tree and fills a three-element array using sViewsWithIds; there are no
     * includes.
     */
    public PosterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PosterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by sViewsWithIds: index 2 is close, 0 is the root used as
        // dialog, and 1 is img.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            );
        // Clears the root view's tag after mapping, then setRootTag stores this binding on the
        // root.
        this.dialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with a single bit, so after construction hasPendingBindings is true
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with a local field count of 0, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only resets the mask, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Every flag is set until invalidateAll runs.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
