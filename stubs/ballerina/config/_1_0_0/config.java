/*
 * Stand-in for the config module: reads the launch settings ("--key=value" arguments), else
 * returns the default given.
 */
package ballerina.config._1_0_0;

import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class config {
    public static BString getAsString(Strand strand, BString key, boolean keyGiven, BString defaultValue,
                                      boolean defaultGiven) {
        String value = LaunchUtils.getConfig(key.getValue());
        return value != null ? new BmpStringValue(value) : defaultGiven ? defaultValue : new BmpStringValue("");
    }

    public static long getAsInt(Strand strand, BString key, boolean keyGiven, long defaultValue,
                                boolean defaultGiven) {
        String value = LaunchUtils.getConfig(key.getValue());
        return value != null ? Long.parseLong(value.trim()) : defaultGiven ? defaultValue : 0L;
    }
}
