/* Stand-in for the http module: JSON text to values and back, through gson. */
package ballerina.http._1_0_0;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Map;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Recurses through objects, arrays and primitives both ways, with strings becoming BMP string
 * values. A number is read as int only when it is whole and its text has no dot, so 5 gives int 5
 * while 5.0 gives float 5.0. On output, maps and arrays become JSON objects and arrays, nil
 * becomes null, booleans and numbers stay primitives, and any other value is written as its string
 * form.
 */
public class json {
    private static final Gson GSON = new Gson();

    /** Parses JSON text; objects become map<json>, arrays json[], integral numbers int. */
    public static Object parse(String text) {
        return fromElement(JsonParser.parseString(text));
    }

    public static String serialize(Object value) {
        return GSON.toJson(toElement(value));
    }

    private static Object fromElement(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON, false));
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(new BmpStringValue(entry.getKey()), fromElement(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1, false), -1,
                    new ListInitialValueEntry[0]);
            for (JsonElement member : element.getAsJsonArray()) {
                array.add(array.size(), fromElement(member));
            }
            return array;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) && !primitive.getAsString().contains(".")
                    ? (Object) primitive.getAsLong() : (Object) number;
        }
        return new BmpStringValue(primitive.getAsString());
    }

    private static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof MapValue) {
            JsonObject object = new JsonObject();
            for (Object entry : ((MapValue<?, ?>) value).entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                object.add(e.getKey().toString(), toElement(e.getValue()));
            }
            return object;
        }
        if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < ((ArrayValue) value).size(); i++) {
                array.add(toElement(((ArrayValue) value).get(i)));
            }
            return array;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(value.toString());
    }
}
