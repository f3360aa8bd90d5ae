/*
 * Describes the Info type as a typedesc. Its instantiate method builds a $value$Info tied to this
 * typedesc, runs Info__init_ on it through the given strand, and only then applies the supplied
 * initial entries.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$Info extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Info(BType type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        // The cast to MappingInitialValueEntry[] below throws ClassCastException unless the array
        // passed in was created as that array type or a subtype of it, while a null array passes
        // the cast.
        $value$Info value = new $value$Info<>(this);
        MapValue[] closures = super.closures;
        // Constructor invocation.
        $value$Info.Info__init_(strand, value);
        // Field initialization.
        value.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
