/*
 * Uses MainActivityTest's launch and rows helpers, and reads each row as a ViewGroup whose second
 * child is the title text view. The printed count is of rows laid out as child views, which can be
 * fewer than the adapter's items.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, as the README says, and prints what the main screen shows: the
 * message, then the title of each row. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Activity activity = MainActivityTest.launch();
        System.out.println(((TextView) activity.findViewById(R.id.appCompatTextView)).getText());
        RecyclerView listView = MainActivityTest.rows(activity);
        for (int i = 0; i < listView.getChildCount(); i++) {
            System.out.println("- " + ((TextView) ((ViewGroup) listView.getChildAt(i)).getChildAt(1)).getText());
        }
        // Also names the application class that Robolectric created.
        System.out.println("(" + listView.getChildCount() + " apps; application " + activity.getApplication().getClass().getName() + ")");
    }
}
