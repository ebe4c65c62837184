/*
 * Checks PackageUtils and AppUtils.cleanCache under Robolectric. It covers package lookups against
 * the shadow package manager, parsing archive files on disk, the install location read from the
 * system package service, and the size and cache calls that go through hidden package manager
 * methods.
 */
package com.cytera.base.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageManager;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageFacts() throws Exception {
        PackageInfo updated = new PackageInfo();
        updated.packageName = "a.system";
        updated.applicationInfo = new ApplicationInfo();
        // Flagged as a system app that has been updated, which is the one case where
        // isSystemUpdated reports true.
        updated.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        shadowOf(app.getPackageManager()).installPackage(updated);

        assertTrue(PackageUtils.isPackageInstalled(app, "a.system"));
        assertFalse(PackageUtils.isPackageInstalled(app, "a.missing"));
        assertNull(PackageUtils.getPackageInfo(app, "a.missing"));
        assertTrue(PackageUtils.isSystemUpdated(app, "a.system"));
        assertFalse(PackageUtils.isSystemUpdated(app, app.getPackageName()));
        assertFalse(PackageUtils.isSystemUpdated(app, "a.missing"));
        // The app itself has no active device admin.
        assertFalse(PackageUtils.packageHasActiveAdmins(app, app.getPackageName()));

        // The path is relative to the working directory; the build's resource archive parses to
        // this app's package, with both source dirs set to that path.
        PackageInfo archive = PackageUtils.getPackageArchiveInfo(app, "target/resources.ap_");
        assertEquals(app.getPackageName(), archive.packageName);
        assertEquals("target/resources.ap_", archive.applicationInfo.sourceDir);
        assertEquals("target/resources.ap_", archive.applicationInfo.publicSourceDir);
        // A file that is not an archive gives null.
        assertNull(PackageUtils.getPackageArchiveInfo(app, "pom.xml"));

        // getInstallLocation takes no context, so this test object is registered as the system
        // package service, and its answer is what comes back.
        ShadowServiceManager.addBinderService("package", IPackageManager.class, new IPackageManager.Default() {
            @Override
            public int getInstallLocation() {
                return PackageUtils.INSTALL_LOCATION_PREFER_EXTERNAL;
            }
        });
        assertEquals(PackageUtils.INSTALL_LOCATION_PREFER_EXTERNAL, PackageUtils.getInstallLocation());
    }

    @Test
    public void storageCallsReachTheHiddenPackageManagerMethods() {
        List<PackageStats> heard = new ArrayList<>();
        IPackageStatsObserver observer = new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
                assertTrue(succeeded);
                heard.add(stats);
            }
        };
        assertTrue(PackageUtils.getPackageSizeInfo(app, app.getPackageName(), observer));
        // The stats callback arrives only once the main looper runs, so the looper is idled before
        // heard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getPackageName(), heard.get(0).packageName);
        // A null package name gives false.
        assertFalse(PackageUtils.getPackageSizeInfo(app, null, observer));

        IPackageDataObserver dataObserver = new IPackageDataObserver.Default();
        assertTrue(AppUtils.cleanCache(app, dataObserver));

        // A failure inside the reflective call gives false.
        Context broken = new ContextWrapper(app) {
            @Override
            public PackageManager getPackageManager() {
                return null;
            }
        };
        assertFalse(PackageUtils.getPackageSizeInfo(broken, app.getPackageName(), observer));
        assertFalse(AppUtils.cleanCache(broken, dataObserver));
        // Still one entry, because the failed calls never reached the observer.
        assertEquals(1, heard.size());
    }
}
