package io.github.mirerix.commander.typed;

import java.util.ArrayList;
import java.util.List;

public abstract class ExecutorTyped<I> {

    private List<CommanderTyped<I>> commanders;
    private I input;

    public ExecutorTyped() {
        this.commanders = new ArrayList<>();
    }

    public ExecutorTyped<I> add(CommanderTyped<I> commander) {
        commanders.add(commander);
        return this;
    }

    protected ExecutorTyped<I> start(I input) {
        this.input = input;
        return this;
    }

    public I run() {
        try {
            // Starts from the value set by start, which is null if start was never called.
            I lastInput = input;
            for (CommanderTyped<I> commander : commanders) {
                if (commander.canProcess(lastInput)) {
                    // Each commander's result becomes the next one's input; a skipped commander
                    // leaves the value unchanged, so an empty list returns the start input.
                    lastInput = commander.doProcess(lastInput);
                }
            }
            commanders = new ArrayList<>();
            return lastInput;
        } catch (Exception e) {
            // The list is cleared before rethrowing, so a failed run also discards the queued
            // commanders.
            commanders = new ArrayList<>();
            throw e;
        }
    }
}
