/* Stand-in for the system module: uuid. */
package ballerina.system._0_6_0;

import java.util.UUID;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class system {
    public static BString uuid(Strand strand) {
        return new BmpStringValue(UUID.randomUUID().toString());
    }
}
