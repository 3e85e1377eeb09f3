/*
 * Collects commanders through chained add calls and stores a context via start; run then passes
 * that context to each commander in insertion order, skipping those whose canProcess returns
 * false. Subclasses supply exec.
 */
package io.github.mirerix.commander;

import io.github.mirerix.commander.nontyped.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class Executor {

    private List<Commander> commanders = new ArrayList<>();
    private Context context;

    public Executor add(Commander commander) {
        commanders.add(commander);
        return this;
    }

    protected Executor start(Context context) {
        // Run reads this field, so without a prior start call commanders receive null.
        this.context = context;
        return this;
    }

    // The registered commanders are cleared after every run, whether it succeeds or fails.
    public void run() {
        try {
            for (Commander commander : commanders) {
                if (commander.canProcess(context)) {
                    commander.doProcess(context);
                }
            }
            commanders = new ArrayList<>();
        } catch (Exception e) {
            commanders = new ArrayList<>();
            // The caught exception propagates unchanged once the list is reset.
            throw e;
        }
    }

    public abstract void exec(Context context);
}
