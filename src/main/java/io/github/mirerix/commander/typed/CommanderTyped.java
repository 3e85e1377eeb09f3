package io.github.mirerix.commander.typed;

import io.github.mirerix.commander.RetryOptions;

public interface CommanderTyped<I> {

    I doProcess(I input);

    default boolean canProcess(I input) {
        return true;
    }

    /**
     * The default rollback returns the input unchanged.
     */
    default I rollback(I input) {
        return input;
    }

    default RetryOptions retryConfig() {
        // Defaults to one attempt with zero delay.
        return new RetryOptions(1, 0L);
    }
}
