/*
 * Brings the transactions module up the way main does: it picks a free port, passes host and port
 * as launch settings, runs module init and then module start, and marks itself started. Because
 * start is synchronized and guarded by the flag, every test class can call it and the module
 * starts only once per run.
 */
package ballerina.transactions._0_5_0;

import java.io.IOException;
import java.net.ServerSocket;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/** Starts this module once per test run the way main does: launch settings, init, then start. */
final class Coordinator {
    /**
     * The free port chosen at start; tests build their URLs from it.
     */
    static int port;
    private static boolean started;

    static synchronized void start() {
        if (started) {
            return;
        }
        // Binding port 0 lets the operating system pick a free port, and closing the socket frees
        // it for the module's listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LaunchUtils.initConfigurations(new String[]{"--b7a.transactions.coordinator.host=127.0.0.1",
                "--b7a.transactions.coordinator.port=" + port});
        // Init runs before start, in main's order.
        run(___init::$lambda$$moduleInit$, "<init>");
        run(___init::$lambda$$moduleStart$, "start");
        started = true;
    }

    /**
     * Runs one module lambda on its own scheduler; a panic or a non-null result raises an
     * exception before started is set, so a later call tries again.
     */
    private static void run(java.util.function.Function<Object[], Object> function, String name) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false), null,
                BTypes.typeAny, name, ___init.$strand_metadata$main$);
        scheduler.start();
        if (future.panic != null || future.result != null) {
            throw new IllegalStateException(name + " failed: " + future.panic + " " + future.result);
        }
    }

    /**
     * A strand carrying main's metadata, used for direct calls into module functions outside a
     * scheduler.
     */
    static Strand strand() {
        return new Strand(null, ___init.$strand_metadata$main$, null, null, null);
    }
}
