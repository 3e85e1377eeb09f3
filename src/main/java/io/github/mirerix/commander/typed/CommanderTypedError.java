package io.github.mirerix.commander.typed;

public interface CommanderTypedError<I> {
    /**
     * Receives the failure, the input that was given, and the commander that failed.
     */
    void onError(Throwable error, I input, CommanderTyped<I> commander);
}
