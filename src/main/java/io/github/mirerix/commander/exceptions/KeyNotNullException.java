/*
 * Unchecked exception taking only a message, so callers need no throws clause.
 */
package io.github.mirerix.commander.exceptions;

public class KeyNotNullException extends RuntimeException {
    public KeyNotNullException(String message) {
        super(message);
    }
}
