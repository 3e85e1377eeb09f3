/*
 * Typed step returning its input type; accepts every input unless overridden.
 */
package io.github.mirerix.commander;

public interface CommanderTyped<I> {
    I doProcess(I context);

    default boolean canProcess(I input) {
        return true;
    }
}
