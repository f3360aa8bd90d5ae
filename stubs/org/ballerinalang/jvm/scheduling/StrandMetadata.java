/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.scheduling;

/** Names the module and entry point of a strand. */
public class StrandMetadata {
    public final String org;
    public final String module;
    public final String version;
    public final String parentFunction;
    public final String entryName;

    public StrandMetadata(String org, String module, String version, String parentFunction, String entryName) {
        this.org = org;
        this.module = module;
        this.version = version;
        this.parentFunction = parentFunction;
        this.entryName = entryName;
    }
}
