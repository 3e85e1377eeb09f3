/*
 * Checks that an Executor subclass can build and run a chain from inside its own method. The
 * second commander must see what the first one put: "x" + "y" gives "xy".
 */
package io.github.mirerix.commander;

import io.github.mirerix.commander.nontyped.Context;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ExecutorTest {

    @Test
    void subclassStartsAddsAndRunsCommandersOnAContext() {
        Executor executor = new Executor() {
            public void exec(Context context) {
                start(context)
                        .add(ctx -> ctx.put("a", "x"))
                        .add(ctx -> ctx.put("b", ctx.get("a") + "y"))
                        .run();
            }
        };
        Context context = new Context();
        executor.exec(context);
        assertEquals("xy", context.get("b"));
    }
}
