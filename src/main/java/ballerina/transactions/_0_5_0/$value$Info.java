/*
 * Holds a record with four fields (xid, retryNumber, startTime and prevAttempt) as a map. The
 * fixed keys live in Java fields, and any other key is stored by the inherited map. The get,
 * putValue, containsKey, remove, size, values, entrySet and getKeys overrides each check the four
 * fixed keys first and pass other keys to the parent, so both stores read as one map. Info__init_,
 * reached through $init, runs on a Strand: it checks for cancellation and can save or restore its
 * locals as a frame on that strand.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Info<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Storage for the fixed fields. The two long fields are primitives, so reads box them and
     * never yield null, while xid and prevAttempt stay null in Java until something puts them.
     */
    ArrayValue xid;
    long retryNumber;
    long startTime;
    Object prevAttempt;

    public static Object Info__init_(Strand __strand, MapValue self) {
        // Cancellation is checked before any state is restored, so a cancelled strand fails with
        // an error instead of running or resuming.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the function state when resuming a suspended call
        if (__strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so it points at the last frame pushed by
            // the default branch below, and the pop and push keep the frame stack balanced.
            Info__init_Frame frame = (Info__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        // State 0 has no break and falls into case 1, so a fresh call returns null. States 1 to 3
        // return the restored result unchanged.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // The post-increment stores the frame at the current index, so the next call's
            // pre-decrement pops this same frame.
            default: {
                // Save the function state in the heap so it can be resumed
                Info__init_Frame frame = new Info__init_Frame();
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
        // The key must be a BString: any other type fails the cast with ClassCastException, and a
        // null key fails on getValue, before the parent map is consulted.
        switch (((BString) key).getValue()) {
            case "startTime":
                // The primitive is boxed, so a read before any write returns 0 rather than null.
                return (V) ((Long) startTime);
            case "prevAttempt":
                return (V) this.prevAttempt;
            case "retryNumber":
                return (V) ((Long) retryNumber);
            case "xid":
                return (V) this.xid;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Each branch swaps in the new value and returns the previous one. For example, putting 3
        // under retryNumber when it held 2 stores 3 and returns 2.
        switch (((BString) key).getValue()) {
            case "startTime": {
                Long oldVal = (Long) this.startTime;
                // TypeChecker.anyToInt turns the incoming value into a long so the field stays a
                // primitive.
                this.startTime = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            case "prevAttempt": {
                Object oldVal = this.prevAttempt;
                this.prevAttempt = value;
                return (V) oldVal;
            }
            case "retryNumber": {
                Long oldVal = (Long) this.retryNumber;
                this.retryNumber = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            case "xid": {
                ArrayValue oldVal = this.xid;
                // A value that is not an ArrayValue fails this cast, and the field keeps its old
                // value because the assignment never runs.
                this.xid = (ArrayValue) value;
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the four fixed entries always come first in this
        // order, followed by the parent's entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("xid"), xid));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryNumber"), retryNumber));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startTime"), startTime));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("prevAttempt"), prevAttempt));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed keys report true even while their field is null, because they are always part
        // of the record.
        switch (((BString) key).getValue()) {
            case "startTime":
                return true;
            case "prevAttempt":
                return true;
            case "retryNumber":
                return true;
            case "xid":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.xid);
        values.add(retryNumber);
        values.add(startTime);
        values.add(this.prevAttempt);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The four fixed fields are always counted on top of the parent's entries, so two extra
        // keys in the parent give a size of 6.
        size = size + 4;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because, as remove shows, the fixed fields cannot be taken out.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // The freeze check runs before the key is matched, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (field) {
            case "startTime":
                throw new UnsupportedOperationException();
            case "prevAttempt":
                throw new UnsupportedOperationException();
            case "retryNumber":
                throw new UnsupportedOperationException();
            case "xid":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("xid"));
        set.add(StringUtils.fromString("retryNumber"));
        set.add(StringUtils.fromString("startTime"));
        set.add(StringUtils.fromString("prevAttempt"));
        set.addAll(super.keySet());
        // Produces a BString array with the four fixed keys first, then the parent's keys in set
        // order.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Info(TypedescValue type) {
        super(type);
    }

    public $value$Info(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $self) {
        // The init function's result is discarded, so $init is used only for its effect on the
        // record.
        Info__init_($strand, $self);
    }
}
