/*
 * Holds the NotifyRequest record as a map. transactionId and message are kept in Java fields,
 * while any other key is stored by the inherited map. Each map operation checks the two fixed keys
 * first and defers the rest to the parent, so size, listings and lookups cover both stores.
 * NotifyRequest__init_, called through $init, gives both fields empty-string defaults on a fresh
 * run and can save or restore its locals as a frame on the strand, so a suspended run can resume.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$NotifyRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString transactionId;
    BString message;

    public static Object NotifyRequest__init_(Strand __strand, MapValue self) {
        // Cancellation is checked first, so a cancelled strand throws before defaults are written
        // or a frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString temp2 = null;
        BString temp4 = null;
        BString temp5 = null;
        BString temp7 = null;
        Object result = null;
        int state = 0;
        // Restore the function state when resuming a suspended call
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame most recently pushed by the default branch, keeping
            // the strand's frame stack balanced.
            NotifyRequest__init_Frame frame = (NotifyRequest__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            temp5 = frame._5;
            temp7 = frame._7;
            state = frame.state;
        }

        // State 0 writes the defaults and, lacking a break, falls into case 1 and returns null.
        // States 1 to 3 skip the defaults and return the restored result.
        switch (state) {
            case 0: {
                // Populate the default field values
                BmpStringValue emptyTransactionId = new BmpStringValue("");
                // Each field gets its own empty-string instance as its default.
                self.populateInitialValue(new BmpStringValue("transactionId"), emptyTransactionId);
                BmpStringValue emptyMessage = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("message"), emptyMessage);
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state saves every local and post-increments resumeIndex, so the next
            // call's pre-decrement finds this frame at the same index.
            default: {
                // Save the function state in the heap so it can be resumed
                NotifyRequest__init_Frame frame = new NotifyRequest__init_Frame();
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
        // The key must be a BString: another type fails the cast, and a null key fails on
        // getValue.
        switch (((BString) key).getValue()) {
            case "transactionId":
                return (V) this.transactionId;
            case "message":
                return (V) this.message;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Each branch swaps in the new value and returns the old one. For example, putting "done"
        // under message when it held "" stores "done" and returns "".
        switch (((BString) key).getValue()) {
            case "transactionId": {
                BString oldVal = this.transactionId;
                // A value that is not a BString fails the cast before the field changes.
                this.transactionId = (BString) value;
                return (V) oldVal;
            }
            case "message": {
                BString oldVal = this.message;
                this.message = (BString) value;
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so transactionId and message always lead, followed
        // by the parent's entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), message));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed keys count as present even while their field is null.
        switch (((BString) key).getValue()) {
            case "transactionId":
                return true;
            case "message":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(transactionId);
        values.add(message);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Both fixed fields are always counted, so one extra key in the parent gives a size of 3.
        size = size + 2;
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
            case "transactionId":
                throw new UnsupportedOperationException();
            case "message":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("transactionId"));
        set.add(StringUtils.fromString("message"));
        set.addAll(super.keySet());
        // Produces a BString array with the two fixed keys first, then the parent's keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$NotifyRequest(TypedescValue type) {
        super(type);
    }

    public $value$NotifyRequest(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $self) {
        // Runs the init function for its effect on the record and discards its result.
        NotifyRequest__init_($strand, $self);
    }
}
