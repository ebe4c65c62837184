/*
 * Checks that every public field of StringRes whose name matches one of the app's string resources
 * holds exactly that resource's id and resolves to the same text. Fields with no such resource are
 * skipped.
 */
package com.cytera.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StringResTest {
    @Test
    public void everyStringThatTheBuildHoldsSitsAtItsStringResId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        int pinned = 0;
        for (Field field : StringRes.class.getFields()) {
            int id = resources.getIdentifier(field.getName(), "string", context.getPackageName());
            if (id != 0) {
                assertEquals(field.getName(), id, field.getInt(null));
                assertEquals(resources.getString(id), context.getString(field.getInt(null)));
                pinned++;
            }
        }
        // At least four fields must match, so the test also fails when the lookup finds almost
        // nothing.
        assertTrue(pinned >= 4);
    }
}
