/*
 * Holds the named values that the commanders of one run share. Each key can be written only once,
 * so a later step cannot overwrite an earlier step's value.
 */
package io.github.mirerix.commander.nontyped;

import io.github.mirerix.commander.exceptions.KeyAlreadyExistsException;
import io.github.mirerix.commander.exceptions.KeyNotNullException;
import io.github.mirerix.commander.exceptions.ParameterNotNullException;

import java.util.HashMap;
import java.util.Map;

public class Context {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Stores a value once per key; null keys, null values and repeated keys are refused.
     */
    public void put(String key, Object value) {
        // The key is checked first, so put(null, null) reports the null key rather than the null
        // value.
        if (key == null) {
            throw new KeyNotNullException("Key must not be null");
        }
        if (value == null) {
            throw new ParameterNotNullException("Value for key '" + key + "' must not be null");
        }
        // The repeated key is refused before anything is written, so the first value stored under
        // a key stays in place.
        if (values.containsKey(key)) {
            throw new KeyAlreadyExistsException("Key '" + key + "' already exists");
        }
        values.put(key, value);
    }

    /**
     * A key that was never put reads as null, because HashMap.get returns null for absent keys.
     */
    public Object get(String key) {
        return values.get(key);
    }
}
