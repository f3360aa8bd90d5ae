/*
 * Holds the InitiatorClientConfig record as a map. registerAtURL, timeoutInMillis and retryConfig
 * are kept in Java fields, and any other key goes to the inherited map. Each map operation checks
 * these three keys first and defers the rest to the parent, so fields and extra keys read as one
 * map. InitiatorClientConfig__init_, reached through $init, fills the three defaults on a strand
 * and can save its locals into a frame so a suspended run can pick up where it stopped.
 */
package ballerina.transactions._0_5_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$InitiatorClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString registerAtURL;
    long timeoutInMillis;
    MapValue retryConfig;

    public static Object InitiatorClientConfig__init_(Strand __strand, MapValue self) {
        // Cancellation is checked first, so a cancelled strand throws before defaults are written
        // or a frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These temporaries, along with result, are restored from and saved to matching frame
        // fields, so their values survive a suspension.
        BString temp2 = null;
        BString temp4 = null;
        long temp5 = 0L;
        BString temp7 = null;
        TypedescValue temp8 = null;
        MapValue temp9 = null;
        BString temp11 = null;
        Object result = null;
        int state = 0;
        // Restore the function state when resuming a suspended call
        if (__strand.resumeIndex > 0) {
            InitiatorClientConfig__init_Frame frame =
                    (InitiatorClientConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            temp5 = frame._5;
            temp7 = frame._7;
            temp8 = frame._8;
            temp9 = frame._9;
            temp11 = frame._11;
            state = frame.state;
        }

        // State 0 writes the defaults and, lacking a break, falls into case 1 and returns null.
        // States 1 to 3 return the restored result without writing defaults again.
        switch (state) {
            case 0: {
                // Populate the default field values
                BmpStringValue emptyString = new BmpStringValue("");
                // registerAtURL defaults to an empty string and timeoutInMillis to 0.
                self.populateInitialValue(new BmpStringValue("registerAtURL"), emptyString);
                self.populateInitialValue(new BmpStringValue("timeoutInMillis"), 0L);
                // retryConfig defaults to a new instance of the anonymous record type, built from
                // its typedesc with no initial entries, so each config gets its own nested map.
                Object retryConfig = new $typedesc$_anonType_0(___init.$type$_anonType_0, new MapValue[0])
                        .instantiate(__strand, new MappingInitialValueEntry[0]);
                self.populateInitialValue(new BmpStringValue("retryConfig"), retryConfig);
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state pushes a frame with every local and post-increments resumeIndex, so
            // the next call's pop finds it at the same index.
            default: {
                // Save the function state in the heap so it can be resumed
                InitiatorClientConfig__init_Frame frame = new InitiatorClientConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = temp2;
                frame._4 = temp4;
                frame._5 = temp5;
                frame._7 = temp7;
                frame._8 = temp8;
                frame._9 = temp9;
                frame._11 = temp11;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString: another type fails the cast, and a null key fails on
        // getValue.
        switch (((BString) key).getValue()) {
            case "retryConfig":
                return (V) this.retryConfig;
            case "registerAtURL":
                return (V) this.registerAtURL;
            case "timeoutInMillis":
                // The primitive is boxed on each read, so the result is never null.
                return (V) ((Long) timeoutInMillis);
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Each branch returns the prior value. For example, putting 5000 under timeoutInMillis
        // when it held 0 stores 5000 and returns 0.
        switch (((BString) key).getValue()) {
            case "retryConfig": {
                MapValue oldVal = this.retryConfig;
                // Only a MapValue fits retryConfig; any other value fails the cast before the
                // field changes.
                this.retryConfig = (MapValue) value;
                return (V) oldVal;
            }
            case "registerAtURL": {
                BString oldVal = this.registerAtURL;
                this.registerAtURL = (BString) value;
                return (V) oldVal;
            }
            case "timeoutInMillis": {
                Long oldVal = (Long) this.timeoutInMillis;
                // TypeChecker.anyToInt converts the value to a long so the field stays a
                // primitive.
                this.timeoutInMillis = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the three fixed entries always lead, followed by
        // the parent's entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("registerAtURL"), registerAtURL));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeoutInMillis"), timeoutInMillis));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), retryConfig));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed keys count as present even when their field is null.
        switch (((BString) key).getValue()) {
            case "retryConfig":
                return true;
            case "registerAtURL":
                return true;
            case "timeoutInMillis":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(registerAtURL);
        values.add(timeoutInMillis);
        values.add(retryConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fixed fields are always counted, so a parent holding no extra keys gives a
        // size of 3.
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the fixed fields cannot be removed, as remove shows.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // The freeze check runs before the key switch, so it covers fixed and extra keys alike.
        super.validateFreezeStatus();
        switch (field) {
            case "retryConfig":
                throw new UnsupportedOperationException();
            case "registerAtURL":
                throw new UnsupportedOperationException();
            case "timeoutInMillis":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("registerAtURL"));
        set.add(StringUtils.fromString("timeoutInMillis"));
        set.add(StringUtils.fromString("retryConfig"));
        set.addAll(super.keySet());
        // Produces a BString array with the fixed keys first, then the parent's keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$InitiatorClientConfig(TypedescValue type) {
        super(type);
    }

    public $value$InitiatorClientConfig(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $self) {
        // Runs the init function for its effect on the record and discards its result.
        InitiatorClientConfig__init_($strand, $self);
    }
}
