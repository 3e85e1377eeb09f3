/*
 * Chains typed steps so each step's output becomes the next step's input. start sets the first
 * value and add appends steps. run passes the value through each accepting step via process, which
 * retries per retryConfig, and returns the last value. On failure, finished steps roll back in
 * reverse, the error is rethrown, and the list resets.
 */
package io.github.mirerix.commander.typed;

import io.github.mirerix.commander.RetryOptions;
import io.github.mirerix.commander.exceptions.DelayException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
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
        Deque<CommanderTyped<I>> done = new ArrayDeque<>();
        I lastInput = input;
        try {
            for (CommanderTyped<I> commander : commanders) {
                if (commander.canProcess(lastInput)) {
                    // A skipped step leaves the value unchanged; with steps A, skipped B and C the
                    // result is C(A(input)).
                    lastInput = process(commander, lastInput);
                    done.push(commander);
                }
            }
            commanders = new ArrayList<>();
            return lastInput;
        } catch (Exception e) {
            // The commanders that finished are rolled back, the last one first, each rollback
            // getting what the one before returned.
            for (CommanderTyped<I> commander : done) {
                // Rollback starts from the value reached at the failure: if A succeeds and B
                // throws, A.rollback receives A's output.
                lastInput = commander.rollback(lastInput);
            }
            commanders = new ArrayList<>();
            throw e;
        }
    }

    /**
     * Tries doProcess up to the commander's number of attempts, waiting its delay between them;
     * the last attempt's failure goes on.
     */
    private I process(CommanderTyped<I> commander, I value) {
        RetryOptions retry = commander.retryConfig();
        // The loop has no bound and ends only by return or throw; an attempts value of 1 or less
        // gives a single try.
        for (int attempt = 1; ; attempt++) {
            try {
                return commander.doProcess(value);
            } catch (RuntimeException e) {
                if (attempt >= retry.getAttempts()) {
                    throw e;
                }
            }
            try {
                // Reached only after a failed attempt that was not the last, so three attempts
                // sleep at most twice.
                Thread.sleep(retry.getDelay());
            } catch (InterruptedException e) {
                // DelayException is a RuntimeException, so run still rolls back the steps that
                // finished.
                throw new DelayException("Interrupted while waiting to retry", e);
            }
        }
    }
}
