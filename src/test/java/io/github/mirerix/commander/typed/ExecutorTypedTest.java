/*
 * Tests the typed executor, where each commander's return value becomes the next one's input and
 * run returns the last value. It covers skipping through canProcess and retrying through
 * RetryOptions. It also covers a DelayException when the wait between attempts is interrupted, and
 * rollback in reverse order, where each rollback's result is passed to the rollback before it.
 */
package io.github.mirerix.commander.typed;

import io.github.mirerix.commander.RetryOptions;
import io.github.mirerix.commander.exceptions.DelayException;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExecutorTypedTest {

    static class TestExecutor extends ExecutorTyped<Integer> {
        TestExecutor(Integer input) {
            start(input);
        }
    }

    static class FailsOnce implements CommanderTyped<Integer> {
        private int calls;

        public Integer doProcess(Integer value) {
            // calls++ compares the old count, so only the first call throws and every later call
            // returns value + 1.
            if (calls++ == 0) {
                throw new IllegalStateException("first attempt");
            }
            return value + 1;
        }
    }

    static CommanderTyped<Integer> failsOnceWithRetry(long delay) {
        return new FailsOnce() {
            // Two attempts in all: the first throws and the second succeeds, with the given delay
            // in milliseconds between them.
            public RetryOptions retryConfig() { return new RetryOptions(2, delay); }
        };
    }

    static CommanderTyped<Integer> rollingBack(String name, List<String> rolled) {
        return new CommanderTyped<Integer>() {
            public Integer doProcess(Integer value) { return value + 1; }
            public Integer rollback(Integer value) { rolled.add(name + " got " + value); return value * 10; }
        };
    }

    @Test
    void eachResultIsTheNextInputAndSkippedCommandersLeaveIt() {
        ExecutorTyped<Integer> executor = new TestExecutor(3)
                .add(value -> value * 2)
                .add(new CommanderTyped<Integer>() {
                    public Integer doProcess(Integer value) { return 0; }
                    public boolean canProcess(Integer value) { return false; }
                })
                .add(value -> value + 1);
        // 3 * 2 = 6, the skipped commander's 0 is ignored, then 6 + 1 = 7.
        assertEquals(7, executor.run());
    }

    @Test
    void retriesUpToTheConfiguredAttempts() {
        // With retry, the second attempt returns 1 + 1 = 2. The plain FailsOnce is expected to get
        // only its one failing attempt.
        assertEquals(2, new TestExecutor(1).add(failsOnceWithRetry(1L)).run());
        assertThrows(IllegalStateException.class, () -> new TestExecutor(1).add(new FailsOnce()).run());
    }

    @Test
    void interruptedWaitThrowsDelayException() {
        // With the interrupt flag set beforehand, the 60-second wait before the second attempt is
        // cut short at once. The test expects the resulting InterruptedException as the cause of
        // the DelayException.
        Thread.currentThread().interrupt();
        DelayException e = assertThrows(DelayException.class,
                () -> new TestExecutor(1).add(failsOnceWithRetry(60_000L)).run());
        assertInstanceOf(InterruptedException.class, e.getCause());
    }

    @Test
    void failureRollsBackFinishedCommandersInReverseWithChainedValues() {
        List<String> rolled = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("third");
        ExecutorTyped<Integer> executor = new TestExecutor(1)
                .add(rollingBack("first", rolled))
                .add(rollingBack("second", rolled))
                .add(value -> { throw failure; });
        assertSame(failure, assertThrows(IllegalStateException.class, executor::run));
        // Forward, 1 becomes 2 and then 3 before the third commander throws. The second
        // commander's rollback gets 3 and returns 30, which the first commander's rollback then
        // receives.
        assertEquals(Arrays.asList("second got 3", "first got 30"), rolled);
    }
}
