/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

/** Builds a module's records and objects by name; modules register one at init. */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    protected static void addValueCreator(String org, String module, String version, ValueCreator creator) {
        CREATORS.put(org + "/" + module + ":" + version, creator);
    }

    public static ValueCreator getValueCreator(String org, String module, String version) {
        return CREATORS.get(org + "/" + module + ":" + version);
    }

    public abstract MapValue<String, Object> createRecordValue(String recordName);

    public abstract ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parentStrand,
                                                  Map<String, Object> properties, Object[] args);
}
