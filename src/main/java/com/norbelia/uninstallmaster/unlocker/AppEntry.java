/*
 * Immutable value that MainActivity.loadEntries builds from package-manager data and hands to each
 * list row's binding as its item; all three fields are fixed at construction.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.graphics.drawable.Drawable;

/**
 * One row of the main screen: an installed app that this key unlocks.
 */
public class AppEntry {
    public final String packageName;
    public final CharSequence title;
    public final Drawable icon;

    public AppEntry(String packageName, CharSequence title, Drawable icon) {
        this.packageName = packageName;
        this.title = title;
        this.icon = icon;
    }
}
