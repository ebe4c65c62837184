/*
 * Exercises AppUtils under Robolectric: starting an activity only when its intent resolves, the
 * uninstall intent, version and channel lookups from the app's metadata, and the SDK level
 * comparisons.
 */
package com.cytera.base.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cytera.base.StringRes;
import com.norbelia.uninstallmaster.unlocker.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startEnsureActivityStartsOnlyWhatResolves() {
        // A null intent and an intent that nothing resolves each return false, raise one
        // activity_not_found toast and start nothing.
        assertFalse(AppUtils.startEnsureActivity(app, null));
        assertEquals(app.getString(StringRes.activity_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.startEnsureActivity(app, new Intent("no.such.ACTION")));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The new-task flag is needed because the start comes from the application context, not
        // from an activity.
        Intent main = new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(AppUtils.startEnsureActivity(app, main));
        assertEquals(main.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        // The toast count stays at two, because a resolvable intent starts without a toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void uninstallStartsDeleteOfThePackage() {
        AppUtils.uninstall(app, "a.b");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:a.b", started.getDataString());
    }

    @Test
    public void versionChannelAndSdkFacts() {
        assertEquals("1.0", AppUtils.getAppVerName(app));
        // An unknown package gives an empty name rather than null.
        assertEquals("", AppUtils.getAppVerName(app, "a.b"));
        assertEquals("", AppUtils.getUmengChannel(app));
        // This is checked before setChannel, which writes the channel meta-data for the rest of
        // this test.
        assertFalse(AppUtils.isAmazonChannel(app));
        MarketHelperTest.setChannel(app, "amazon");
        assertEquals("amazon", AppUtils.getMetaDataValue(app, "UMENG_CHANNEL"));
        assertTrue(AppUtils.isAmazonChannel(app));

        // Together the four asserts fix both helpers' boundaries against the level the test runs
        // at: switching either comparison between strict and inclusive fails one of them.
        assertTrue(AppUtils.isSDKUpper(35));
        assertFalse(AppUtils.isSDKLower(35));
        assertTrue(AppUtils.isSDKLower(36));
        assertFalse(AppUtils.isSDKUpper(36));
    }
}
