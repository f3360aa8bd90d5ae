/* Stand-in for the http module: the typedesc of its HttpParamOrderConfig record. */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

public class $typedesc$HttpParamOrderConfig extends TypedescValueImpl {
    public $typedesc$HttpParamOrderConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
