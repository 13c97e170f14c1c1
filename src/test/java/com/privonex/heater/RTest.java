/*
 * Checks under Robolectric that every public field of each nested class of the generated R class
 * holds an id that resolves back to a resource named after that class and field. For some resource
 * kinds it also loads the resource itself. Finally it checks that the total number of fields
 * visited is exactly 558.
 */
package com.privonex.heater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdResolvesToItsNamedResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // A null receiver reads the field's static value, so every field must be a static
                // int.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "/" + field.getName();
                // The expected name takes the form package:type/entry; a field foo in class string
                // must resolve to com.privonex.heater:string/foo.
                assertEquals("com.privonex.heater:" + where, res.getResourceName(id));
                // Kinds without a case here, such as id, only get the name check above.
                switch (type.getSimpleName()) {
                    case "layout":
                        assertNotNull(where, LayoutInflater.from(context)
                                .inflate(id, new FrameLayout(context), false));
                        break;
                    case "drawable":
                        assertNotNull(where, res.getDrawable(id, context.getTheme()));
                        break;
                    case "anim":
                        assertNotNull(where, AnimationUtils.loadAnimation(context, id));
                        break;
                    case "string":
                        assertFalse(where, res.getString(id).isEmpty());
                        break;
                    case "color":
                        // The result is discarded, so an unresolvable color fails only by
                        // throwing.
                        res.getColor(id, context.getTheme());
                        break;
                    case "style":
                        res.newTheme().applyStyle(id, true);
                        break;
                }
                // Every field is counted, including those with no load check.
                count++;
            }
        }
        // Adding or removing any resource changes this total, so the constant must be updated with
        // it.
        assertEquals(558, count);
    }
}
