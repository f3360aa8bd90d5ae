/*
 * Stand-in for the task module's timer Listener: after __start it ticks first after
 * initialDelayInMillis and then every intervalInMillis, calling each attached service's
 * "onTrigger" on a new strand; __gracefulStop ends the ticks.
 */
package ballerina.task._1_1_0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Listener extends AbstractObjectValue {
    private static final StrandMetadata TICK = new StrandMetadata("ballerina", "task", "1.1.0", null, "onTrigger");
    private final List<ObjectValue> services = new CopyOnWriteArrayList<>();
    private long intervalInMillis;
    private long initialDelayInMillis;
    private ScheduledExecutorService ticker;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                MapValue config = (MapValue) args[0];
                // The config's noOfRecurrences is never read, so the timer keeps firing until
                // __gracefulStop, unlike the task module, which stops after that many triggers.
                intervalInMillis = (Long) config.get((BString) new BmpStringValue("intervalInMillis"));
                Object delay = config.get((BString) new BmpStringValue("initialDelayInMillis"));
                initialDelayInMillis = delay == null ? intervalInMillis : (Long) delay;
                return null;
            case "__attach":
                services.add((ObjectValue) args[0]);
                return null;
            case "__start":
                ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread thread = new Thread(r, "timer");
                    thread.setDaemon(true);
                    return thread;
                });
                ticker.scheduleAtFixedRate(this::tick, initialDelayInMillis, intervalInMillis, TimeUnit.MILLISECONDS);
                return null;
            case "__gracefulStop":
                if (ticker != null) {
                    ticker.shutdown();
                }
                return null;
        }
        // This stub has no __detach or __immediateStop, so those calls throw here, while
        // Ballerina's listener objects define both.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    private void tick() {
        for (ObjectValue service : services) {
            try {
                service.call(new Strand(null, TICK, null, null, null), "onTrigger");
            } catch (RuntimeException e) {
                RuntimeUtils.handleRuntimeErrors(e);
            }
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
