/*
 * Checks ThemeOverlayHelper.wrap against a base context themed with MaterialComponents, reading
 * the resolved colorBackground to see which theme won.
 */
package com.google.android.material.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    private final Context base = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents);

    /**
     * Resolves the attribute through references, so data holds the final colour value.
     */
    private static int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void wrapAppliesTheOverlayThenTheViewsOwnTheme() {
        // With no attributes there is nothing to apply, and the same context comes back.
        assertSame(base, ThemeOverlayHelper.wrap(base, null, 0, 0));

        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context dark = ThemeOverlayHelper.wrap(base, overlay, 0, 0);
        // The wrapper carries the overlay style as its theme resource, and its background resolves
        // to the dark default.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) dark).getThemeResId());
        assertEquals(dark.getColor(R.color.design_dark_default_color_background), background(dark));
        // A context that already carries this overlay is returned as is rather than wrapped again.
        assertSame(dark, ThemeOverlayHelper.wrap(dark, overlay, 0, 0));

        AttributeSet both = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light").build();
        // The view's own android:theme is applied over the overlay, so Light wins over Dark.
        Context light = ThemeOverlayHelper.wrap(base, both, 0, 0);
        assertEquals(light.getColor(R.color.design_default_color_background), background(light));
    }
}
