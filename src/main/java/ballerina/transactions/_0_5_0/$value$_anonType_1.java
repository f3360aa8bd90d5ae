/*
 * Keeps a record's two int fields, count and intervalInMillis, as Java longs outside the backing
 * map and sends every other key to MapValueImpl. Each overridden map operation checks those two
 * names first. get and putValue go to the fields; entrySet, values and getKeys put them before the
 * map's own entries; size counts them as two more. $init applies the record defaults to an
 * instance built beforehand. Writing either field works, but removing one or clearing the map
 * throws UnsupportedOperationException.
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

/**
 * Retry configuration record: count and intervalInMillis, both int and 0 by default.
 */
public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long count;
    long intervalInMillis;

    /**
     * On resume the saved frame's locals replace the fresh ones before the switch. State 0 writes
     * both defaults and drops through to case 1, whose break ends the switch without pushing a
     * frame; states 1, 2 and 3 change nothing.
     */
    public static Object $anonType$1__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long temp2 = 0L;
        BString temp4 = null;
        long temp5 = 0L;
        BString temp7 = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            temp5 = frame._5;
            temp7 = frame._7;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                self.populateInitialValue(new BmpStringValue("count"), 0L);
                self.populateInitialValue(new BmpStringValue("intervalInMillis"), 0L);
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 lands here; it saves every local and bumps
            // resumeIndex so a later call can pick up from this point.
            default: {
                $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = temp2;
                frame._4 = temp4;
                frame._5 = temp5;
                frame._7 = temp7;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "count":
                // The primitive long is boxed to a Long before it is returned.
                return (V) (Long) this.count;
            case "intervalInMillis":
                return (V) (Long) this.intervalInMillis;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "count": {
                Long oldVal = this.count;
                // anyToInt converts the incoming value to the stored long, and the previous value
                // is returned boxed, in the way Map.put returns it.
                this.count = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            case "intervalInMillis": {
                Long oldVal = this.intervalInMillis;
                this.intervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts count, then intervalInMillis, then whatever the backing map holds.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("count"), count));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("intervalInMillis"), intervalInMillis));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "count":
            case "intervalInMillis":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(count);
        values.add(intervalInMillis);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Neither field is in the backing map, so two is added: with one extra key the size is 3.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Not allowed, since the two fixed fields cannot be taken out.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // The freeze check runs before the switch, so even the fixed fields meet it first.
        super.validateFreezeStatus();
        switch (field) {
            case "count":
            case "intervalInMillis":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("count"));
        set.add(StringUtils.fromString("intervalInMillis"));
        set.addAll(super.keySet());
        // Same key order as entrySet.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_1(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    /**
     * Runs the default-value initializer above on a record already constructed.
     */
    public static void $init(Strand $strand, MapValue $self) {
        $anonType$1__init_($strand, $self);
    }
}
