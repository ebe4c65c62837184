/*
 * Static helpers that query packages installed on the device or stored as archive files through
 * PackageManager. Calls the public SDK does not expose, the package size query and the
 * active-admin check, go through Reflection, and the install location comes from the package
 * service binder fetched by name from android.os.ServiceManager. Most lookups turn failures into
 * null or false, logging some of them through Logger under TAG, while getInstallLocation passes
 * its checked exceptions to the caller.
 */
package com.cytera.base.system;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.cytera.base.util.Logger;
import com.cytera.base.util.Reflection;

public final class PackageUtils {
    public static final String PKG_AMAZON = "com.amazon.venezia";
    public static final String PKG_CHROME = "com.android.chrome";
    public static final String PKG_CLEANEXPERT = "com.norbelia.cleanexpert";
    public static final String PKG_EREXPLORER = "com.norbelia.fileexplorer";
    public static final String PKG_UNLOCKER = "com.norbelia.uninstallmaster.unlocker";

    public static final String EXTRA_FILE = "file";
    public static final String EXTRA_PACKAGE = "package";

    public static final String INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES = "[INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES]";
    public static final String DELETE_FAILED_INTERNAL_ERROR = "[DELETE_FAILED_INTERNAL_ERROR]";
    public static final String INSTALL_FAILED_DEXOPT = "[INSTALL_FAILED_DEXOPT]";
    public static final String INSTALL_FAILED_INSUFFICIENT_STORAGE = "[INSTALL_FAILED_INSUFFICIENT_STORAGE]";
    public static final String INSTALL_FAILED_MEDIA_UNAVAILABLE = "[INSTALL_FAILED_MEDIA_UNAVAILABLE]";
    public static final String INSTALL_FAILED_UPDATE_INCOMPATIBLE = "[INSTALL_FAILED_UPDATE_INCOMPATIBLE]";

    public static final String TAG = "c";

    public static final int INSTALL_LOCATION_UNSPECIFIED = -1;
    public static final int INSTALL_LOCATION_AUTO = 0;
    public static final int INSTALL_LOCATION_INTERNAL_ONLY = 1;
    public static final int INSTALL_LOCATION_PREFER_EXTERNAL = 2;

    public static final int INSTALL_AUTO = 0;
    public static final int INSTALL_INTERNAL = 1;
    public static final int INSTALL_EXTERNAL = 2;

    /**
     * Stub.asInterface returns null for a null binder, so if the service lookup yields nothing,
     * getInstallLocation fails with NullPointerException instead of a checked exception.
     */
    private static IPackageManager getPackageManagerService() throws ClassNotFoundException {
        return IPackageManager.Stub.asInterface(getServiceBinder("package"));
    }

    private static IBinder getServiceBinder(String serviceName) throws ClassNotFoundException {
        Class<?> clazz = Class.forName("android.os.ServiceManager");
        return (IBinder) Reflection.invokeStatic(clazz, "getService", new Class[]{String.class}, serviceName);
    }

    /**
     * Returns the raw value reported by the package service; RemoteException from the binder call
     * and ClassNotFoundException from the service lookup both reach the caller.
     */
    public static int getInstallLocation() throws RemoteException, ClassNotFoundException {
        IPackageManager pm = getPackageManagerService();
        return pm.getInstallLocation();
    }

    /**
     * Archive parsing leaves the application paths unset; pointing sourceDir and publicSourceDir
     * at the file lets code that loads labels, icons or resources through this ApplicationInfo
     * read them from the archive. Returns null when the file cannot be parsed.
     */
    public static PackageInfo getPackageArchiveInfo(Context context, String packageFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(packageFile, PackageManager.GET_ACTIVITIES);
        if (null != info) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = packageFile;
            appInfo.publicSourceDir = packageFile;
        }
        return info;
    }

    public static PackageInfo getPackageInfo(Context context) {
        String packageName = context.getPackageName();
        return getPackageInfo(context, packageName);
    }

    /**
     * GET_UNINSTALLED_PACKAGES also returns packages uninstalled with their data kept, so a
     * non-null result here does not prove installation; an unknown name is logged at debug level
     * and yields null.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            int flags = PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_DISABLED_COMPONENTS;
            info = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d(TAG, e.toString());
        }
        return info;
    }

    /**
     * Get the app size info.
     */
    public static boolean getPackageSizeInfo(Context context, String packageName, IPackageStatsObserver observer) {
        // true means only that the reflective call was made; sizes arrive later through the
        // observer. A null name or any exception from the call returns false, the latter logged as
        // an error.
        if (null != packageName) {
            try {
                PackageManager pm = context.getPackageManager();
                Reflection.invoke(pm, "getPackageSizeInfo", new Class[]{String.class, IPackageStatsObserver.class}, packageName, observer);
                return true;
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }
        return false;
    }

    /**
     * Unlike getPackageInfo it omits GET_UNINSTALLED_PACKAGES, so a package removed with its data
     * kept counts as not installed, while a disabled one still counts as installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean packageInstalled = false;
        try {
            packageInstalled = (context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_DISABLED_COMPONENTS) != null);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return packageInstalled;
    }

    /**
     * True only for a system app replaced by an update; an unknown package gives null info and
     * false.
     */
    public static boolean isSystemUpdated(Context context, String packageName) {
        boolean systemUpdated = false;
        PackageInfo systemPkgInfo = PackageUtils.getPackageInfo(context, packageName);
        if (null != systemPkgInfo && (systemPkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            systemUpdated = true;
        }
        return systemUpdated;
    }

    public static boolean packageHasActiveAdmins(Context context, String packageName) {
        boolean hasAdmins = false;
        try {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // Any failure, including a null result failing the boolean unboxing cast, is swallowed
            // and leaves false.
            hasAdmins = (boolean) Reflection.invoke(devicePolicyManager, "packageHasActiveAdmins", new Class[]{String.class}, packageName);
        } catch (Exception e) {
        }
        return hasAdmins;
    }
}
