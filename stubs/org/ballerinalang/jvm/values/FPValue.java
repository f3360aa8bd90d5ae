/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import java.util.function.Function;
import org.ballerinalang.jvm.types.BFunctionType;

/** A function value wrapping a Java function whose args[0] is the strand. */
public class FPValue {
    private final Function<Object[], Object> function;
    private final BFunctionType type;
    public final String name;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    public BFunctionType getType() {
        return type;
    }
}
