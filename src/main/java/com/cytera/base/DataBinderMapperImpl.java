/*
 * Data binding mapper whose own tables are empty apart from BR id 0 named _all, so its lookups
 * return 0 or null and binding work for other layouts is left to the mapper returned by
 * collectDependencies.
 */
package com.cytera.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    private static final SparseIntArray layoutIds = new SparseIntArray(0);
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns the same 0 as a tag not found in idsByName.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIdHolder.idsByName.get(tag);
        return id == null ? 0 : id;
    }

    private static class BrIdHolder {
        static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            namesById.put(0, "_all");
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped; SparseArray.get returns null for any other id.
        return BrIdHolder.namesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutIds starts empty and nothing here fills it, so get returns its default 0, the tag
        // check does not throw and the method returns null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views != null && views.length != 0) {
            if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        } else {
            return null;
        }
    }
}
