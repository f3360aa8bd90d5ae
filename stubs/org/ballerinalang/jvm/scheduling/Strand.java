/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.scheduling;

import java.util.HashMap;
import java.util.Map;
import org.ballerinalang.jvm.values.api.BError;

/**
 * The context of one call chain. Each call here runs to completion on the thread that makes it, so
 * a strand never yields and the generated code never has to save a frame.
 */
public class Strand {
    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Strand parent;
    public final Map<String, Object> properties;
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public boolean cancel;
    public boolean blockedOnExtern;
    public BError panic;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
