/*
 * Typed binding for the activity_main layout, exposing its text view and list view as fields.
 * Every bind and inflate overload ends in a ViewDataBinding call with that layout id. Overloads
 * without a component pass the global default one, and the result is cast to this type.
 */
package com.norbelia.uninstallmaster.unlocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelia.uninstallmaster.unlocker.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView;
    public final RecyclerView listView;

    /**
     * The two views are supplied by the subclass after it maps the layout. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.listView = listView;
    }

    /**
     * Uses the global default DataBindingComponent. The deprecated overloads take the component
     * explicitly as bindingComponent.
     */
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated activity_main layout for the cast to this type
        // to hold.
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, bindingComponent);
    }
}
