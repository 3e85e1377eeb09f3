package io.github.mirerix.commander;

public interface Commander {
    void doProcess(Context context);

    /**
     * canProcess defaults to true, so every commander runs unless it overrides this check.
     */
    default boolean canProcess(Context context) {
        return true;
    }
}
