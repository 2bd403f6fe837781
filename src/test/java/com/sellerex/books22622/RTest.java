/*
 * Reflectively reads each nested R class's fields as static int ids, checking the top byte is
 * 0x7f, each class keeps one distinct upper-16-bit range, and no id repeats.
 */
package com.sellerex.books22622;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnRangeAndNoIdRepeats() throws Exception {
        Map<Integer, String> typeOfRange = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer range = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (range == null) {
                    // The first field fixes the class's range, e.g. 0x7f020001 gives 0x7f02.
                    range = id >>> 16;
                    // put returns the earlier owner, so non-null means two classes share a range.
                    assertNull(name + " in another type's range", typeOfRange.put(range, name));
                }
                assertEquals(name, range.intValue(), id >>> 16);
                assertNull(name + " repeats an id", nameOfId.put(id, name));
            }
        }
    }
}
