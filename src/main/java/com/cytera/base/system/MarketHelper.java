/*
 * Sends the user to an app store page for a package or for the publisher's app list, and builds a
 * web address for sharing an app. Each show method tries intents in a fixed order, first one
 * pinned to the com.android.vending package, then the amzn scheme, then an unpinned market URI,
 * and starts the first that resolves or toasts market_not_exists. getDetailUrl picks its address
 * from the UMENG_CHANNEL meta-data value. The context and its PackageManager are kept from
 * construction and reused by every call.
 */
package com.cytera.base.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cytera.base.StringRes;
import com.cytera.base.util.Toaster;

public class MarketHelper {
    private final Context context;
    private final PackageManager packageManager;

    public MarketHelper(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * Returns the last fallback without checking that it resolves, and the amzn-scheme and
     * unpinned intents lack FLAG_ACTIVITY_NEW_TASK; showAppDetails covers both by adding the flag
     * and resolving again.
     */
    private Intent buildDetailIntent(String packageName) {
        PackageManager pm = context.getPackageManager();
        Uri target = Uri.parse("market://details?id=" + packageName);
        Intent intent = createViewIntent(target, "com.android.vending");
        if (intent.resolveActivity(pm) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + packageName));
            if (intent.resolveActivity(pm) == null) {
                intent = new Intent(Intent.ACTION_VIEW, target);
                intent.setPackage(null);
            }
        }
        return intent;
    }

    /**
     * Never returns null: a missing key, a missing meta-data bundle or any lookup exception gives
     * "", which keeps the string switch in getDetailUrl from throwing NullPointerException.
     */
    private String getChannelName() {
        String channel = null;
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object obj = info.metaData.get("UMENG_CHANNEL");
            if (null != obj) {
                channel = obj.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null != channel ? channel : "";
    }

    private Intent createViewIntent(Uri target, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Example: packageName x.y with channel amazon gives the amazon address ending p=x.y whatever
     * isPreferWebsite is; with any other channel and isPreferWebsite false, x.y fills the id= slot
     * of the Play store address.
     */
    public String getDetailUrl(String packageName, boolean isPreferWebsite) {
        String channel = getChannelName();
        String url;
        if (isPreferWebsite) {
            url = context.getString(StringRes.website_url);
        } else {
            url = "https://play.google.com/store/apps/details?id=%s";
        }
        switch (channel) {
            case "amazon":
                url = "https://www.amazon.com/gp/mas/dl/android?p=%s";
                break;
        }
        return String.format(url, packageName);
    }

    public void showAllApps() {
        Uri googleUri = Uri.parse("market://search?q=pub:" + context.getString(StringRes.author));
        Uri amazonUri = Uri.parse("amzn://apps/android?p=" + context.getPackageName() + "&showAll=1");
        Intent intent = createViewIntent(googleUri, "com.android.vending");
        if (intent.resolveActivity(packageManager) == null) {
            // Passing null to createViewIntent leaves the intent unpinned, so any app handling the
            // amzn scheme may take it.
            intent = createViewIntent(amazonUri, null);
            if (intent.resolveActivity(packageManager) == null) {
                intent = createViewIntent(googleUri, null);
                if (intent.resolveActivity(packageManager) == null) {
                    Toaster.show(context, StringRes.market_not_exists);
                    return;
                }
            }
        }
        context.startActivity(intent);
    }

    public void showAppDetails(String packageName) {
        Intent intent = buildDetailIntent(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(packageManager) == null) {
            Toaster.showLong(context, StringRes.market_not_exists);
            return;
        }
        context.startActivity(intent);
    }

    public void showAppSelfDetails() {
        showAppDetails(context.getPackageName());
    }
}
