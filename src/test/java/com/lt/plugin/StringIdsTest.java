/*
 * Checks under Robolectric that, in three string id tables, each public field holds the id of a
 * resource whose entry name is the field's own name.
 */
package com.lt.plugin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.lt.plugin.ht.PushResources;
import com.lt.plugin.imei.ImeiResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {

    @Test
    public void everyTableIdNamesTheStringOfItsFieldName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> table : new Class<?>[]{PluginResources.StringIds.class,
                PushResources.PushStringIds.class, ImeiResources.ImeiStringIds.class}) {
            for (Field field : table.getFields()) {
                // getInt(null) reads the field's static value, and the table's simple name is the
                // failure message, so a mismatch shows which table holds the wrong id.
                assertEquals(table.getSimpleName(), field.getName(),
                        resources.getResourceEntryName(field.getInt(null)));
            }
        }
    }
}
