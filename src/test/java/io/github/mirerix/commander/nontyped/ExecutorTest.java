/*
 * Tests the untyped executor. Commanders run in the order they were added, on one shared Context,
 * and a commander whose canProcess is false is skipped. When a commander fails, the ones already
 * finished are rolled back newest first and the same exception is rethrown.
 */
package io.github.mirerix.commander.nontyped;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExecutorTest {

    static class TestExecutor extends Executor {
        TestExecutor(Context context) {
            // Calling start in the constructor lets each test call add directly on the new
            // instance.
            start(context);
        }
    }

    @Test
    void runsAcceptingCommandersInOrderOnOneContextOnce() {
        Context context = new Context();
        List<String> ran = new ArrayList<>();
        Executor executor = new TestExecutor(context)
                .add(ctx -> { ran.add("first"); ctx.put("a", 1); })
                .add(new Commander() {
                    public void doProcess(Context ctx) { ran.add("skipped"); }
                    public boolean canProcess(Context ctx) { return false; }
                })
                .add(ctx -> { ran.add("third"); ctx.put("b", (Integer) ctx.get("a") + 1); });
        executor.run();
        assertEquals(Arrays.asList("first", "third"), ran);
        // b is a + 1 = 1 + 1 = 2, so the third commander saw the value the first one put.
        assertEquals(2, context.get("b"));

        // The second run records nothing more, so the test expects the chain to be gone after the
        // first run.
        executor.run();
        assertEquals(2, ran.size());
    }

    static Commander rollingBack(String name, List<String> rolled) {
        return new Commander() {
            public void doProcess(Context ctx) { }
            public void rollback() { rolled.add(name); }
        };
    }

    @Test
    void failureRollsBackFinishedCommandersInReverseRethrowsAndClearsTheChain() {
        IllegalStateException failure = new IllegalStateException("boom");
        List<String> ran = new ArrayList<>();
        Executor executor = new TestExecutor(new Context())
                .add(rollingBack("first", ran))
                .add(rollingBack("second", ran))
                .add(ctx -> { throw failure; })
                .add(ctx -> ran.add("after"));
        assertSame(failure, assertThrows(IllegalStateException.class, executor::run));
        // Only the two commanders that finished are rolled back, the second before the first. The
        // commander that threw is not rolled back, and "after" never runs.
        assertEquals(Arrays.asList("second", "first"), ran);
        // After a failure the chain is expected to be empty as well, so this second run neither
        // runs nor rolls back anything.
        executor.run();
        assertEquals(2, ran.size());
    }
}
