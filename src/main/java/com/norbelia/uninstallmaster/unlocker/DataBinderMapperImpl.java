/*
 * Turns a layout id and its root view's tag into the matching binding, turns tags back into layout
 * ids, and turns binding variable ids into names. It also hands the base library's mapper on as a
 * dependency, so layouts this mapper does not know can still be bound.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.uninstallmaster.unlocker.databinding.ActivityMainBindingImpl;
import com.norbelia.uninstallmaster.unlocker.databinding.AppListItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's two binding layouts to their bindings, as the data-binding compiler would. A
 * layout's root view must carry the tag that the layout was written with.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_ACTIVITY_MAIN = "layout/activity_main_0";
    private static final String TAG_APP_LIST_ITEM = "layout/app_list_item_0";

    /**
     * Maps binding variable ids to names; id 1 has no entry, so convertBrIdToString(1) and any
     * other unlisted id give null.
     */
    private static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
        brNames.put(0, "_all");
        brNames.put(2, "item");
        brNames.put(3, "onItemClickListener");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layouts give null instead of an exception.
        if (layoutId != R.layout.activity_main && layoutId != R.layout.app_list_item) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout and tag must agree: an activity_main id with a view tagged layout/app_list_item_0
        // matches neither branch and reaches the IllegalArgumentException below.
        if (layoutId == R.layout.activity_main && TAG_ACTIVITY_MAIN.equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.app_list_item && TAG_APP_LIST_ITEM.equals(tag)) {
            return new AppListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Neither layout has a merge root, so no binding spans several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_ACTIVITY_MAIN.equals(tag)) {
            return R.layout.activity_main;
        }
        if (TAG_APP_LIST_ITEM.equals(tag)) {
            return R.layout.app_list_item;
        }
        // 0 marks a tag this mapper does not know.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return brNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call, holding a new instance of the base library's mapper.
        List<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new com.cytera.base.DataBinderMapperImpl());
        return dependencies;
    }
}
