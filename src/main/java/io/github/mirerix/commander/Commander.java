/*
 * Step acting on a Context; canProcess accepts every context unless overridden.
 */
package io.github.mirerix.commander;

import io.github.mirerix.commander.nontyped.Context;

public interface Commander {
    void doProcess(Context context);

    default boolean canProcess(Context context) {
        return true;
    }
}
