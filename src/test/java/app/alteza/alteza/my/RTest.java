/*
 * Checks by reflection that each field in each nested class of R holds an id whose top byte is
 * 0x7f, that each group keeps one type byte no other group shares, and that no id repeats.
 */
package app.alteza.alteza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    // every id is 0x7f (the app's package), then a type byte of its own group, then an entry
    @Test
    public void idsKeepTheAppPackageAndOneTypeByteAGroup() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : group.getFields()) {
                String name = group.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For 0x7f020001 this takes bits 16 to 23, giving 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " leaves the app's package", 0x7f, id >>> 24);
                // The first field fixes the group's type byte, so a group with no fields claims
                // none.
                if (type == null) {
                    type = idType;
                    assertTrue(name + " shares its type byte with another group", types.add(type));
                }
                assertEquals(name + " has another type byte than its group", (int) type, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Without this, an R with no ids would pass every check.
        assertFalse(ids.isEmpty());
    }
}
