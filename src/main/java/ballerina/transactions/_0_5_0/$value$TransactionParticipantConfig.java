/*
 * Backs a record value whose two keys, oncommit and onabort, are kept in Java fields of type
 * Object. Those two names are served from the fields, and every other key from inherited
 * MapValueImpl storage. Its init function assigns neither field, so both stay null until written
 * through putValue; their entries are still counted, listed and reported present.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value with two optional function fields, oncommit and onabort, held in Java fields; the record
 * is closed.
 */
public class $value$TransactionParticipantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Typed Object and stored without a cast in putValue, so any value is accepted for these keys.
     */
    Object oncommit;
    Object onabort;

    /**
     * Same resumable shape as the context initializer, but state 0 only sets result to nil and
     * populates no default for either field.
     */
    public static Object TransactionParticipantConfig__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Pops the frame pushed by the default case, restoring result, self and state.
        if (__strand.resumeIndex > 0) {
            TransactionParticipantConfig__init_Frame frame = (TransactionParticipantConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Entered only for a state outside 0 to 3; it pushes a frame, increments resumeIndex
            // and returns result.
            default: {
                TransactionParticipantConfig__init_Frame frame = new TransactionParticipantConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException; other
        // names go to the inherited storage.
        switch (((BString) key).getValue()) {
            case "oncommit":
                return (V) this.oncommit;
            case "onabort":
                return (V) this.onabort;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "oncommit": {
                Object oldVal = this.oncommit;
                this.oncommit = value;
                return (V) oldVal;
            }
            case "onabort": {
                Object oldVal = this.onabort;
                this.onabort = value;
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set set = new LinkedHashSet();
        // Both field entries come first in insertion order, possibly with null values, followed by
        // the inherited entries.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("oncommit"), oncommit));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("onabort"), onabort));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // True for both names even while their fields are null.
        switch (((BString) key).getValue()) {
            case "oncommit":
            case "onabort":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(oncommit);
        values.add(onabort);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Always counts the two fields, so an empty inherited map still gives size 2.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // Freeze is checked before the name, so a frozen value throws from that check even for
        // oncommit or onabort.
        super.validateFreezeStatus();
        switch (field) {
            case "oncommit":
            case "onabort":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        // Field names precede inherited keys, and the set removes any duplicate before the
        // BString[] array is built.
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("oncommit"));
        set.add(StringUtils.fromString("onabort"));
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TransactionParticipantConfig(TypedescValue type) {
        super(type);
    }

    public $value$TransactionParticipantConfig(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and discards its result.
     */
    public static void $init(Strand $strand, MapValue $self) {
        TransactionParticipantConfig__init_($strand, $self);
    }
}
