/*
 * Creates $value$_anonType_0 values for the runtime: instantiate binds a new value to this
 * descriptor and runs $anonType$0__init_ on the strand. It then applies the caller's entries, so a
 * supplied field replaces what the init set.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * Describes the retry configuration record. Its init runs before the supplied initial values are applied.
 */
public class $typedesc$_anonType_0 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_0(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$_anonType_0 value = new $value$_anonType_0<>(this);
        $value$_anonType_0.$anonType$0__init_(strand, value);
        // The array must really be a MappingInitialValueEntry array, or this cast throws
        // ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
