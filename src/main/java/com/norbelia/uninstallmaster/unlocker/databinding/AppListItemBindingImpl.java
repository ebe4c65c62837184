/*
 * Shows an AppEntry's title and icon in a row and puts a click listener on the row's LinearLayout.
 * dirtyFlags holds three bits: 1 for the listener, 2 for the item and 4 for a full invalidate.
 * Each setter sets its bit and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then updates only the views whose inputs changed.
 */
package com.norbelia.uninstallmaster.unlocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelia.uninstallmaster.unlocker.AppEntry;

public class AppListItemBindingImpl extends AppListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView iconView;
    private final TextView titleView;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AppListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AppListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // All bits are dirty until invalidateAll sets the full-refresh bit 4.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) objArr[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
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
            // Bit 4 matches both masks in executeBindings (4 & 5 = 4 and 4 & 6 = 4), so the
            // listener and the item are both applied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        CharSequence title;
        Drawable drawable;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter running during
            // binding sets its bit again and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.onItemClickListener;
        AppEntry appEntry = this.item;
        // Mask 5 covers the listener bit or a full refresh, and mask 6 covers the item bit or a
        // full refresh. For example, setItem alone leaves flags 2, giving 2 & 5 = 0 and 2 & 6 = 2,
        // so only the icon and title update.
        long listenerDirty = flags & 5;
        long itemDirty = flags & 6;
        // A null item while dirty clears both the icon and the title to null.
        if (itemDirty != 0 && appEntry != null) {
            title = appEntry.title;
            drawable = appEntry.icon;
        } else {
            title = null;
            drawable = null;
        }
        if (listenerDirty != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (itemDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (3 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setItem((AppEntry) variable);
            return true;
        }
    }

    @Override // com.norbelia.uninstallmaster.unlocker.databinding.AppListItemBinding
    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses, so it cannot be lost
            // between that method's read and its clear.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override // com.norbelia.uninstallmaster.unlocker.databinding.AppListItemBinding
    public void setItem(AppEntry appEntry) {
        this.item = appEntry;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
