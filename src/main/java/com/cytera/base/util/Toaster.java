/*
 * Shows a string resource as a toast in the given context; show and showLong differ only in the
 * duration passed to Toast.
 */
package com.cytera.base.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
