/* Stand-in for the cache module's Cache object: a map of entries with put, get and hasKey. */
package ballerina.cache._2_0_0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Cache extends AbstractObjectValue {
    private final Map<Object, Object> entries = new ConcurrentHashMap<>();

    public $value$Cache(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            // The init arguments are ignored, so no capacity, eviction or expiry applies, unlike
            // the cache module's Cache.
            case "$init$":
                return null;
            case "put":
                entries.put(args[0], args[2]);
                return null;
            case "get":
                return entries.get(args[0]);
            case "hasKey":
                return entries.containsKey(args[0]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
