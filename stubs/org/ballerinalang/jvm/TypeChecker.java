/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

import java.util.Arrays;
import java.util.Map;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/** Type tests decided from the type: simple types by the Java value, the rest by their structure. */
public class TypeChecker {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + value + "' cannot be cast to '" + type + "'");
    }

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        } else if (type == BTypes.typeAnydata || type == BTypes.typeJSON) {
            return !(value instanceof ErrorValue || value instanceof ObjectValue || value instanceof FPValue);
        } else if (type == BTypes.typeReadonly) {
            // Every value that is not a map counts as read-only here, arrays included, whereas
            // Ballerina counts a list as read-only only when it is immutable.
            return !(value instanceof MapValue) || ((MapValue) value).isFrozen();
        } else if (type == BTypes.typeNull) {
            return value == null;
        } else if (type == BTypes.typeError || type instanceof BErrorType) {
            return value instanceof ErrorValue;
        } else if (type == BTypes.typeString) {
            return value instanceof BString;
        } else if (type == BTypes.typeInt || type == BTypes.typeByte) {
            // Any Long passes as a byte in this stub, whereas Ballerina's byte holds only 0 to
            // 255.
            return value instanceof Long || value instanceof Integer;
        } else if (type == BTypes.typeFloat) {
            return value instanceof Double;
        } else if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        } else if (type instanceof BUnionType) {
            return Arrays.stream(((BUnionType) type).memberTypes).anyMatch(member -> checkIsType(value, member));
        } else if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        } else if (type instanceof BRecordType) {
            // Records match only by the identical type object here, not structurally as in
            // Ballerina.
            return value instanceof MapValue && ((MapValue) value).getType() == type;
        } else if (type instanceof BObjectType) {
            return value instanceof ObjectValue && hasObjectType((ObjectValue) value, (BObjectType) type);
        } else if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (int i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) type).elementType)) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BMapType) {
            return value instanceof MapValue && ((MapValue<?, ?>) value).values().stream()
                    .allMatch(member -> checkIsType(member, ((BMapType) type).constraint));
        } else if (type instanceof BTupleType) {
            // Tuples are checked by length only, while Ballerina also checks each member against
            // its member type.
            return value instanceof ArrayValue
                    && ((ArrayValue) value).size() == ((BTupleType) type).tupleTypes.size();
        } else if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        } else if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        return false;
    }

    /** The object's own type, or an object type whose every method the object's type has. */
    private static boolean hasObjectType(ObjectValue value, BObjectType type) {
        BObjectType actual = value.getType();
        if (actual == type) {
            return true;
        }
        for (AttachedFunction function : type.getAttachedFunctions()) {
            if (Arrays.stream(actual.getAttachedFunctions()).noneMatch(f -> f.funcName.equals(function.funcName))) {
                return false;
            }
        }
        return type.getAttachedFunctions().length > 0;
    }
}
