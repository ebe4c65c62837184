package com.norbelia.uninstallmaster.unlocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbelia.uninstallmaster.unlocker.AppEntry;
import com.norbelia.uninstallmaster.unlocker.R;

/**
 * Binding for R.layout.app_list_item with two variables, an AppEntry and a click listener. The
 * setters are abstract so the subclass can set the matching dirty bit and schedule a rebind.
 * Writing the fields directly would skip both steps.
 */
public abstract class AppListItemBinding extends ViewDataBinding {
    protected AppEntry item;
    protected View.OnClickListener onItemClickListener;

    protected AppListItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Returns the last value passed to setItem. The views may not show it yet, because pending
     * bindings run later.
     */
    public AppEntry getItem() {
        return this.item;
    }

    public View.OnClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public abstract void setItem(AppEntry appEntry);

    public abstract void setOnItemClickListener(View.OnClickListener onClickListener);

    public static AppListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListItemBinding bind(View view, Object obj) {
        return (AppListItemBinding) ViewDataBinding.bind(obj, view, R.layout.app_list_item);
    }

    public static AppListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AppListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_list_item, viewGroup, z, obj);
    }

    @Deprecated
    public static AppListItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AppListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_list_item, null, false, obj);
    }
}
