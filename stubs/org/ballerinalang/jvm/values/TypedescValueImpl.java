/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/** Describes a type; instantiate builds a mapping of that type from the entries. */
public class TypedescValueImpl implements TypedescValue {
    protected final BType describingType;
    protected MapValue[] closures;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
