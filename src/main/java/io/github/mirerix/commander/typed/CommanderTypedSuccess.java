package io.github.mirerix.commander.typed;

public interface CommanderTypedSuccess<I> {
    /**
     * Receives the data produced on success.
     */
    void onSuccess(I data);
}
