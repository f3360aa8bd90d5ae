/* Stand-in for the http module: the typedesc of its HttpServiceConfig record. */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

public class $typedesc$HttpServiceConfig extends TypedescValueImpl {
    public $typedesc$HttpServiceConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
