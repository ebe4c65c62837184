/*
 * Typed binding for the app_list_item layout, carrying two variables: the AppEntry a row shows and
 * the row's click listener. The getters read protected fields, while the setters are abstract so
 * the implementation can mark them dirty and schedule a rebind. The static bind and inflate
 * overloads resolve the layout id and default component the same way as the other binding classes.
 */
package com.norbelia.uninstallmaster.unlocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbelia.uninstallmaster.unlocker.AppEntry;
import com.norbelia.uninstallmaster.unlocker.R;

public abstract class AppListItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read only when executeBindings runs, so a value shows on
     * screen after the next rebind, not at assignment.
     */
    protected AppEntry item;
    protected View.OnClickListener onItemClickListener;

    protected AppListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public AppEntry getItem() {
        return this.item;
    }

    public View.OnClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    /**
     * Stores the entry and schedules a rebind; the views do not change inside this call.
     */
    public abstract void setItem(AppEntry appEntry);

    public abstract void setOnItemClickListener(View.OnClickListener onClickListener);

    public static AppListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListItemBinding bind(View view, Object bindingComponent) {
        return (AppListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_list_item);
    }

    public static AppListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the root is added to viewGroup. With false, viewGroup only
        // supplies layout parameters.
        return (AppListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_list_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static AppListItemBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (AppListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_list_item, null, false, bindingComponent);
    }
}
