/*
 * Drives MainActivity under Robolectric by installing fake packages into the shadow package
 * manager and launching the activity through the app's own launch intent. The list's rows are then
 * laid out by hand and inspected for label and icon, and clicked. The tests check that only the
 * com.norbelia.uninstallmaster package gets a row and that its tap starts that package's launcher.
 * A package with no launcher still gets a row, but its tap shows a toast instead. A last test
 * checks that the generated row binding rejects wrong tags.
 */
package com.norbelia.uninstallmaster.unlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytera.base.StringRes;
import com.norbelia.uninstallmaster.unlocker.databinding.AppListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The shadow of this manager is where install registers packages, so the activity under test
     * sees them.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * The label goes in nonLocalizedLabel so it needs no string resources. Only a launchable
     * package gets a packageName + ".Main" activity with a MAIN/LAUNCHER filter. Without that
     * activity, getLaunchIntentForPackage finds nothing for the package.
     */
    private void install(String packageName, String label, Drawable icon, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(info);
        shadowOf(pm).setApplicationIcon(packageName, icon);
        if (launchable) {
            ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
            shadowOf(pm).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        }
    }

    /** Starts the activity that the manifest declares as the launcher. */
    static Activity launch() {
        // setup() below runs the whole create/start/resume sequence, so the list is filled before
        // the activity is returned.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static RecyclerView rows(Activity activity) {
        RecyclerView listView = activity.findViewById(R.id.listView);
        // RecyclerView creates its child rows only during layout. Without this measure and layout
        // pass, getChildCount stays 0 even when the adapter has items.
        listView.measure(0, 0);
        listView.layout(0, 0, 480, 800);
        return listView;
    }

    @Test
    public void listsTheInstalledUnlockedAppsAndOpensOneOnTap() {
        Drawable icon = new ColorDrawable(0xff3366cc);
        install("com.norbelia.uninstallmaster", "Uninstall Master", icon, true);
        // Though launchable, this package must not produce a row, which is why exactly one child
        // is expected.
        install("com.other.app", "Other", new ColorDrawable(0xffcc3333), true);
        Activity activity = launch();
        TextView message = activity.findViewById(R.id.appCompatTextView);
        assertEquals(activity.getString(R.string.main_message), message.getText().toString());

        RecyclerView listView = rows(activity);
        assertEquals(1, listView.getChildCount());
        // In the row, child 0 is the icon ImageView and child 1 is the label TextView.
        ViewGroup row = (ViewGroup) listView.getChildAt(0);
        assertEquals("Uninstall Master", ((TextView) row.getChildAt(1)).getText().toString());
        // assertSame proves the very Drawable given to setApplicationIcon reaches the row, not a
        // copy.
        assertSame(icon, ((ImageView) row.getChildAt(0)).getDrawable());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The expected component is the launcher that install registered for this package.
        assertEquals(new ComponentName("com.norbelia.uninstallmaster", "com.norbelia.uninstallmaster.Main"),
                started.getComponent());
    }

    @Test
    public void anAppWithoutLaunchIntentShowsTheToastAndNoneInstalledShowsNoRows() {
        // With nothing installed, the list is empty.
        assertEquals(0, rows(launch()).getChildCount());

        install("com.norbelia.uninstallmaster", "Uninstall Master", new ColorDrawable(0xff3366cc), false);
        Activity activity = launch();
        // The package is installed without a launcher, yet it still gets a row; otherwise
        // getChildAt(0) would be null and the click would throw.
        rows(activity).getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(StringRes.activity_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMapperRefusesARowWithAWrongTag() {
        LayoutInflater inflater = LayoutInflater.from(launch());
        View row = inflater.inflate(R.layout.app_list_item, null);
        // A tag naming a different layout gives IllegalArgumentException, and a null tag gives a
        // RuntimeException.
        row.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> AppListItemBinding.bind(row));
        row.setTag(null);
        assertThrows(RuntimeException.class, () -> AppListItemBinding.bind(row));
    }
}
