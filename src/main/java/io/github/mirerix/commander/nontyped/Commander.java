/*
 * Step run by Executor: canProcess (true by default) gates doProcess, and rollback does nothing by
 * default.
 */
package io.github.mirerix.commander.nontyped;

public interface Commander {

    void doProcess(Context context);

    default boolean canProcess(Context context) {
        return true;
    }

    default void rollback() {
        // DO NOTHING!
    }
}
