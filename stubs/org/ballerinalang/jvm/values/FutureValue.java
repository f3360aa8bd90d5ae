/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/** The result of a scheduled call: its value, or the panic it ended with. */
public class FutureValue {
    public final Strand strand;
    public Object result;
    public Throwable panic;
    public volatile boolean isDone;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }

    /** Waits until the call has ended; gives its result, or throws the panic it ended with. */
    public synchronized Object get() {
        while (!isDone) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("interrupted while waiting for " + strand.name, e);
            }
        }
        if (panic instanceof RuntimeException) {
            throw (RuntimeException) panic;
        }
        return result;
    }
}
