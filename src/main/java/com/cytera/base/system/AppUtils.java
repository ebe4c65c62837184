package com.cytera.base.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.cytera.base.StringRes;
import com.cytera.base.util.Reflection;
import com.cytera.base.util.Toaster;

public class AppUtils {
    /**
     * Total bytes are block count times block size, multiplied as long so large partitions don't
     * overflow int. Example: 1,000,000 blocks × 4096 = 4,096,000,000 bytes.
     */
    private static long getDataPartitionSize() {
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Calls a hidden PackageManager method by reflection. true only means the call did not throw,
     * not that space was freed. Any failure is logged and gives false.
     */
    public static boolean cleanCache(Context context, IPackageDataObserver observer) {
        try {
            PackageManager pm = context.getPackageManager();
            Class<?>[] types = new Class[]{Long.TYPE, IPackageDataObserver.class};
            // Requesting almost the whole data partition makes the system drop all app caches.
            Reflection.invoke(pm, "freeStorageAndNotify", types, getDataPartitionSize() - 1,observer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getAppVerName(Context context) {
        return getAppVerName(context, context.getPackageName());
    }

    /**
     * Returns "" when the package is not found.
     */
    public static String getAppVerName(Context context, String packageName) {
        String verName = "";
        PackageInfo pkgInfo = PackageUtils.getPackageInfo(context, packageName);
        if (null != pkgInfo) {
            verName = pkgInfo.versionName;
        }
        return verName;
    }

    /**
     * Null when the key is absent, the app has no meta-data, or the lookup fails.
     */
    public static Object getMetaDataValue(Context context, String name) {
        Object value = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = info.metaData.get(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Never null; a missing channel gives "".
     */
    public static String getUmengChannel(Context context) {
        Object channelName = getMetaDataValue(context, "UMENG_CHANNEL");
        return channelName != null ? channelName.toString() : "";
    }

    public static boolean isAmazonChannel(Context context) {
        return getUmengChannel(context).equals("amazon");
    }

    /**
     * Strictly lower; isSDKUpper is inclusive, so for any level exactly one of the two is true.
     */
    public static boolean isSDKLower(int sdkInt) {
        return Build.VERSION.SDK_INT < sdkInt;
    }

    public static boolean isSDKUpper(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * Starts the activity if something can handle the intent, otherwise shows a toast.
     *
     * @param context the context used to start the activity.
     * @param intent  intent
     * @return whether the activity was started
     */
    public static boolean startEnsureActivity(Context context, Intent intent) {
        return startEnsureActivity(context, intent, StringRes.activity_not_found);
    }

    /**
     * Starts the activity if something can handle the intent, otherwise shows the given tip.
     *
     * @param context   the context used to start the activity.
     * @param intent    intent
     * @param tipsResId string shown when no activity is found
     * @return whether the activity was started
     */

    public static boolean startEnsureActivity(Context context, Intent intent, int tipsResId) {
        // A null intent also shows the tip and returns false.
        if (intent != null) {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        }
        Toaster.showLong(context, tipsResId);
        return false;
    }

    /**
     * Starts the system uninstall screen. Failures are only logged; the caller gets no result.
     */
    public static void  uninstall(Context context, String packageName){
        try {
            Uri packageUri = Uri.parse("package:"+packageName);
            Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
