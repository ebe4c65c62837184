/*
 * Drives MarketHelper against a package manager in which only the intents registered by resolve
 * find an activity, so each test adds stores one at a time and watches which intent gets started.
 * With nothing registered, nothing starts and a market_not_exists toast appears. AppUtilsTest also
 * uses setChannel to change the channel meta-data.
 */
package com.cytera.base.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.cytera.base.StringRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MarketHelper helper = new MarketHelper(app);

    static void setChannel(Application app, String channel) {
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_CHANNEL", channel);
        // Writes into the package manager's own copy of the app's package info, so later meta-data
        // reads through the package manager see the channel.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    /**
     * Registers a test store activity for exactly one VIEW intent: this uri with this target
     * package, where null means an intent with no package.
     */
    private void resolve(String uri, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName), info);
    }

    @Test
    public void detailUrlFollowsPreferenceThenChannel() {
        // false gives the Play details URL; true gives the publisher's own page, unless the
        // channel is amazon, which switches it to the Amazon URL.
        assertEquals("https://play.google.com/store/apps/details?id=a.b", helper.getDetailUrl("a.b", false));
        assertEquals("https://www.norbelia.com/apps/a.b", helper.getDetailUrl("a.b", true));
        setChannel(app, "amazon");
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=a.b", helper.getDetailUrl("a.b", true));
    }

    @Test
    public void appDetailsOpenPlayElseAmazonElseAnyMarketElseToast() {
        helper.showAppDetails("a.b");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(StringRes.market_not_exists), ShadowToast.getTextOfLatestToast());

        // When nothing more specific resolves, any app that handles market links is enough, and
        // the intent that starts carries no package.
        resolve("market://details?id=a.b", null);
        helper.showAppDetails("a.b");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=a.b", started.getDataString());
        assertNull(started.getPackage());

        // With both links registered, the Amazon link wins over the generic market link.
        resolve("amzn://apps/android?p=a.b", null);
        helper.showAppDetails("a.b");
        assertEquals("amzn://apps/android?p=a.b", shadowOf(app).getNextStartedActivity().getDataString());

        // An intent pinned to the Play Store package wins over both. It is registered for this
        // app's own package, which is the one showAppSelfDetails opens.
        resolve("market://details?id=" + app.getPackageName(), "com.android.vending");
        helper.showAppSelfDetails();
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), started.getDataString());
        assertEquals("com.android.vending", started.getPackage());
    }

    @Test
    public void allAppsOpenThePublisherPageElseToast() {
        helper.showAllApps();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(StringRes.market_not_exists), ShadowToast.getTextOfLatestToast());

        // showAllApps opens a market search for the publisher, again with no package on the
        // intent.
        resolve("market://search?q=pub:Norbelia", null);
        helper.showAllApps();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://search?q=pub:Norbelia", started.getDataString());
        assertNull(started.getPackage());
    }
}
