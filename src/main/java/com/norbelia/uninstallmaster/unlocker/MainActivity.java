/*
 * onCreate binds the activity layout, gives its list a vertical linear layout, and sets an adapter
 * over entries read once from the package manager. loadEntries walks the packages named in the
 * unlocked_packages array and keeps the installed ones, in the array's order. Each row's binding
 * receives an AppEntry and a click listener that opens that app through
 * AppUtils.startEnsureActivity.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytera.base.system.AppUtils;
import com.cytera.base.system.PackageUtils;
import com.norbelia.uninstallmaster.unlocker.databinding.ActivityMainBinding;
import com.norbelia.uninstallmaster.unlocker.databinding.AppListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that this key unlocks; tapping one opens it.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(new AppAdapter(loadEntries()));
    }

    private List<AppEntry> loadEntries() {
        PackageManager pm = getPackageManager();
        List<AppEntry> entries = new ArrayList<>();
        // A listed package that is not installed is skipped, so the list can be shorter than the
        // array, or empty.
        for (String packageName : getResources().getStringArray(R.array.unlocked_packages)) {
            if (PackageUtils.isPackageInstalled(this, packageName)) {
                ApplicationInfo info = PackageUtils.getPackageInfo(this, packageName).applicationInfo;
                entries.add(new AppEntry(packageName, pm.getApplicationLabel(info), pm.getApplicationIcon(info)));
            }
        }
        return entries;
    }

    private static class AppHolder extends RecyclerView.ViewHolder {
        final AppListItemBinding binding;

        AppHolder(AppListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class AppAdapter extends RecyclerView.Adapter<AppHolder> {
        private final List<AppEntry> entries;

        AppAdapter(List<AppEntry> entries) {
            this.entries = entries;
        }

        @Override
        public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new AppHolder(AppListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(AppHolder holder, int position) {
            AppEntry entry = entries.get(position);
            holder.binding.setItem(entry);
            // getLaunchIntentForPackage gives null for an app with no launcher entry;
            // startEnsureActivity then starts nothing and shows a toast.
            holder.binding.setOnItemClickListener(v -> AppUtils.startEnsureActivity(MainActivity.this,
                    getPackageManager().getLaunchIntentForPackage(entry.packageName)));
            // Applies the item and the listener now rather than on the next frame, so a reused
            // holder never shows its previous row while being measured.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
