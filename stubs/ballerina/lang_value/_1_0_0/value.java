/* Stand-in for the lang.value module: cloneReadOnly and cloneWithType. */
package ballerina.lang_value._1_0_0;

import java.util.Map;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class value {
    /** A deep copy whose mappings are read-only; strings, numbers and nil are shared as they are. */
    @SuppressWarnings("unchecked")
    public static Object cloneReadOnly(Strand strand, Object value, boolean valueGiven) {
        if (value instanceof MapValue) {
            MapValue<Object, Object> source = (MapValue<Object, Object>) value;
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(source.getType());
            for (Map.Entry<Object, Object> entry : source.entrySet()) {
                copy.populateInitialValue(entry.getKey(), cloneReadOnly(strand, entry.getValue(), true));
            }
            copy.freezeDirect();
            return copy;
        }
        if (value instanceof ArrayValue) {
            ArrayValue source = (ArrayValue) value;
            // Only maps are frozen here, so the copied array stays writable, unlike lang.value's
            // cloneReadOnly, which makes lists read-only as well.
            ArrayValue copy = new ArrayValueImpl((BArrayType) source.getType(), -1, new ListInitialValueEntry[0]);
            for (int i = 0; i < source.size(); i++) {
                copy.add(i, cloneReadOnly(strand, source.get(i), true));
            }
            return copy;
        }
        return value;
    }

    /**
     * Converts a value to the type described: a mapping to a record of that type (built by its
     * module's value creator, so the record gets its defaults), member by member; an error when a
     * member does not fit.
     */
    public static Object cloneWithType(Strand strand, Object value, boolean valueGiven, TypedescValue type,
                                       boolean typeGiven) {
        try {
            return convert(value, type.getDescribingType());
        } catch (ClassCastException | NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.typedesc}ConversionError",
                    "'" + value + "' cannot be converted to '" + type.getDescribingType() + "'");
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, BType type) {
        if (type instanceof BRecordType && value instanceof MapValue) {
            BRecordType recordType = (BRecordType) type;
            ValueCreator creator = ValueCreator.getValueCreator(recordType.getPackage().org,
                    recordType.getPackage().name, recordType.getPackage().version);
            MapValue<BString, Object> record = (MapValue<BString, Object>) (MapValue) creator.createRecordValue(
                    recordType.getName());
            for (Map.Entry<BString, Object> entry : ((MapValue<BString, Object>) value).entrySet()) {
                BField field = recordType.getFields().get(entry.getKey().getValue());
                record.put(entry.getKey(), field == null ? entry.getValue() : convert(entry.getValue(), field.type));
            }
            return record;
        }
        if (type instanceof BArrayType && value instanceof ArrayValue) {
            ArrayValue source = (ArrayValue) value;
            ArrayValue copy = new ArrayValueImpl((BArrayType) type, -1, new ListInitialValueEntry[0]);
            for (int i = 0; i < source.size(); i++) {
                copy.add(i, convert(source.get(i), ((BArrayType) type).elementType));
            }
            return copy;
        }
        if (type == BTypes.typeInt && value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (!TypeChecker.checkIsType(value, type) && type != BTypes.typeAny) {
            throw new ClassCastException();
        }
        return value;
    }
}
