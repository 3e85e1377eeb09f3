/*
 * Tests the write-once rules of Context: a stored value reads back, a missing key reads as null,
 * and each kind of refused put throws its own exception type.
 */
package io.github.mirerix.commander.nontyped;

import io.github.mirerix.commander.exceptions.KeyAlreadyExistsException;
import io.github.mirerix.commander.exceptions.KeyNotNullException;
import io.github.mirerix.commander.exceptions.ParameterNotNullException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ContextTest {

    @Test
    void getReturnsWhatWasPut() {
        Context context = new Context();
        context.put("key", "value");
        assertEquals("value", context.get("key"));
        assertNull(context.get("missing"));
    }

    @Test
    void putRefusesNullKeyNullValueAndRepeatedKey() {
        Context context = new Context();
        context.put("key", "value");
        assertThrows(KeyNotNullException.class, () -> context.put(null, "value"));
        assertThrows(ParameterNotNullException.class, () -> context.put("other", null));
        assertThrows(KeyAlreadyExistsException.class, () -> context.put("key", "again"));
        // The key still holds its first value after all three refusals, so a refused put leaves
        // the stored entry unchanged.
        assertEquals("value", context.get("key"));
    }
}
