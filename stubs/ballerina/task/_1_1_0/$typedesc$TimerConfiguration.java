/* Stand-in for the task module: the typedesc of its TimerConfiguration record. */
package ballerina.task._1_1_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

public class $typedesc$TimerConfiguration extends TypedescValueImpl {
    public $typedesc$TimerConfiguration(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
