/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);

    BType getDescribingType();
}
