/*
 * Unchecked exception built from a message alone, so it carries no cause.
 */
package io.github.mirerix.commander.exceptions;

public class KeyAlreadyExistsException extends RuntimeException {
    public KeyAlreadyExistsException(String message) {
        super(message);
    }
}
