package io.github.mirerix.commander.typed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ExecutorTypedTest {

    static class TestExecutor extends ExecutorTyped<Integer> {
        TestExecutor(Integer input) {
            start(input);
        }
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
        assertEquals(7, executor.run());
    }
}
