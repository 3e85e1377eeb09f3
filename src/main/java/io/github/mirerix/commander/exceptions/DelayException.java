/*
 * Unchecked exception with a message and cause; ExecutorTyped wraps retry-wait interrupts in it.
 */
package io.github.mirerix.commander.exceptions;

public class DelayException extends RuntimeException {
    public DelayException(String message, Throwable cause) {
        super(message, cause);
    }
}
