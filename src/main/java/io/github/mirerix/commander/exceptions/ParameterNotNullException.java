/*
 * Unchecked exception holding just a message, with no cause attached.
 */
package io.github.mirerix.commander.exceptions;

public class ParameterNotNullException extends RuntimeException {
    public ParameterNotNullException(String message) {
        super(message);
    }
}
