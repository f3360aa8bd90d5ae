/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Queues scheduled calls and runs them on the thread that calls start(). When immortal, start()
 * then keeps the process alive until it ends (the shutdown hook stops the modules).
 */
public class Scheduler {
    public boolean immortal;
    private final Queue<Runnable> runQueue = new ArrayDeque<>();
    private final CountDownLatch processEnd = new CountDownLatch(1);

    public Scheduler(boolean immortal) {
        this.immortal = immortal;
    }

    public Scheduler(int numThreads, boolean immortal) {
        this(immortal);
    }

    /** Makes a strand and a future for the call; args[0] receives the strand. */
    public FutureValue scheduleFunction(Object[] args, FPValue function, Strand parent, BType returnType,
                                        String name, StrandMetadata metadata) {
        Strand strand = new Strand(name, metadata, this, parent, parent != null ? parent.properties : null);
        FutureValue future = new FutureValue(strand);
        args[0] = strand;
        synchronized (runQueue) {
            runQueue.add(() -> run(future, function, args));
        }
        return future;
    }

    /** Runs the call now on a thread of its own, as a worker of parent; the future tells when it ends. */
    public static FutureValue startWorker(Object[] args, FPValue function, Strand parent, String name) {
        Strand strand = new Strand(name, parent.metadata, parent.scheduler, parent, parent.properties);
        FutureValue future = new FutureValue(strand);
        args[0] = strand;
        Thread worker = new Thread(() -> run(future, function, args), name);
        worker.start();
        return future;
    }

    static void run(FutureValue future, FPValue function, Object[] args) {
        try {
            future.result = function.call(args);
        } catch (Throwable e) {
            future.panic = e;
        }
        synchronized (future) {
            future.isDone = true;
            future.notifyAll();
        }
    }

    /** Runs what is queued; when immortal, then waits until the process ends. */
    public void start() {
        while (true) {
            Runnable next;
            synchronized (runQueue) {
                next = runQueue.poll();
            }
            if (next == null) {
                break;
            }
            next.run();
        }
        if (immortal) {
            try {
                processEnd.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
