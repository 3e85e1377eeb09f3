/*
 * Runs Commander steps against one shared Context. add appends steps in order and start stores the
 * context, which stays null if start is never called. run calls doProcess on each step whose
 * canProcess accepts the context. When a step throws, the finished steps are rolled back and the
 * exception is rethrown. The list is emptied after a normal finish or a completed rollback.
 */
package io.github.mirerix.commander.nontyped;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class Executor {

    private List<Commander> commanders;
    private Context context;

    public Executor() {
        this.commanders = new ArrayList<>();
    }

    public Executor add(Commander commander) {
        commanders.add(commander);
        return this;
    }

    protected Executor start(Context context) {
        this.context = context;
        return this;
    }

    public void run() {
        Deque<Commander> done = new ArrayDeque<>();
        try {
            for (Commander commander : commanders) {
                if (commander.canProcess(context)) {
                    commander.doProcess(context);
                    // Pushed only after doProcess returns, so the step that threw and any skipped
                    // steps are never rolled back.
                    done.push(commander);
                }
            }
            commanders = new ArrayList<>();
        } catch (Exception e) {
            // The commanders that finished are rolled back, the last one first.
            for (Commander commander : done) {
                commander.rollback();
            }
            commanders = new ArrayList<>();
            // The try block throws only unchecked exceptions, so the rethrow needs no throws
            // clause on run.
            throw e;
        }
    }
}
