/*
 * Wraps a context in the theme overlay a view declares through materialThemeOverlay, then
 * reapplies the view's own theme attribute on top so it keeps precedence.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    private static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };
    private static final int[] materialThemeOverlayAttrs = {
            R.attr.materialThemeOverlay
    };

    /**
     * Reads the android theme at index 0 and the app theme at index 1 from the attribute set
     * alone; the android one wins when both are set, e.g. android 0 and app T gives T, and 0 means
     * neither.
     */
    private static int getThemeOverlayId(Context context, AttributeSet set) {
        TypedArray a = context.obtainStyledAttributes(set, themeAttrs);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        return androidThemeId == 0 ? appThemeId : androidThemeId;
    }

    /**
     * Unlike getThemeOverlayId, this also resolves through defStyleAttr and defStyleRes, so a
     * style can supply the overlay.
     */
    private static int getMaterialThemeOverlayId(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        return themeOverlayId;
    }

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = getMaterialThemeOverlayId(context, set, defStyleAttr, defStyleRes);
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId) {
            // Ignore the case when the Context is already wrapped with the same theme overlay.
            themeOverlayId = 0;
        }
        if (themeOverlayId != 0) {
            Context themedContext = new ContextThemeWrapper(context, themeOverlayId);
            // If there's an android:theme specified, we need to apply that theme over our themed
            // context
            int androidThemeId = getThemeOverlayId(context, set);
            if (androidThemeId != 0) {
                // force true lets the view's theme override values the overlay already set.
                themedContext.getTheme().applyStyle(androidThemeId, true);
            }
            return themedContext;
        }
        return context;
    }
}
