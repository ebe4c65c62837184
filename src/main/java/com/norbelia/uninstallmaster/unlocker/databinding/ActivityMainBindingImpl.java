/*
 * Concrete binding for activity_main that has no variables or observed fields, so its binding work
 * comes down to a single dirty flag. The public constructor maps the layout into an array of three
 * views: the root at index 0 and the two id'd views at the indices in sViewsWithIds. The private
 * constructor then hands those views to the superclass.
 */
package com.norbelia.uninstallmaster.unlocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelia.uninstallmaster.unlocker.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the mapped array; the static block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[1], (RecyclerView) objArr[2]);
        // All bits are marked dirty until invalidateAll below narrows the flags to the one real
        // bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. While it is set, hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 1);
        // Indices 1 and 2 must match the array positions that the private constructor casts.
        sViewsWithIds.put(R.id.listView, 2);
    }
}
