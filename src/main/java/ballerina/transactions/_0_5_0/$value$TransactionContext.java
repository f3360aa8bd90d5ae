/*
 * Backs a record whose keys contextVersion, transactionId, transactionBlockId, coordinationType
 * and registerAtURL are read and written directly on Java fields. Every map operation checks those
 * names first and hands other keys to MapValueImpl. entrySet, values, getKeys and size merge both
 * sources, with the five fields listed first. $init runs TransactionContext__init_, which gives
 * each of the five an empty string through populateInitialValue. Neither clear nor removal of a
 * field key is supported, so the five entries stay present for the life of the value.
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

/**
 * Record value of a transaction context: five required string fields held in Java fields; other keys use the
 * inherited map storage.
 */
public class $value$TransactionContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Null until written; the init function below populates each with an empty string, and
     * putValue assigns them directly.
     */
    BString contextVersion;
    BString transactionId;
    BString transactionBlockId;
    BString coordinationType;
    BString registerAtURL;

    /**
     * Follows the runtime's resumable-function shape. A strand with resumeIndex above zero pops a
     * saved frame and restores the locals and state. A state outside 0 to 3 pushes a frame and
     * returns, to be resumed later.
     */
    public static Object TransactionContext__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString temp2 = null;
        BString temp4 = null;
        BString temp5 = null;
        BString temp7 = null;
        BString temp8 = null;
        BString temp10 = null;
        BString temp11 = null;
        BString temp13 = null;
        BString temp14 = null;
        BString temp16 = null;
        Object result = null;
        int state = 0;
        // --resumeIndex pops the most recent frame, pairing with the resumeIndex++ push in the
        // default case.
        if (__strand.resumeIndex > 0) {
            TransactionContext__init_Frame frame = (TransactionContext__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            temp5 = frame._5;
            temp7 = frame._7;
            temp8 = frame._8;
            temp10 = frame._10;
            temp11 = frame._11;
            temp13 = frame._13;
            temp14 = frame._14;
            temp16 = frame._16;
            state = frame.state;
        }

        // Only state 0 does work; it has no break, so it falls into case 1 and leaves the switch
        // with result nil.
        switch (state) {
            case 0: {
                // Each of the five keys is populated with an empty string, one call per field.
                self.populateInitialValue(new BmpStringValue("contextVersion"), new BmpStringValue(""));
                self.populateInitialValue(new BmpStringValue("transactionId"), new BmpStringValue(""));
                self.populateInitialValue(new BmpStringValue("transactionBlockId"), new BmpStringValue(""));
                self.populateInitialValue(new BmpStringValue("coordinationType"), new BmpStringValue(""));
                self.populateInitialValue(new BmpStringValue("registerAtURL"), new BmpStringValue(""));
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only for a state above 3 or below 0; it saves every local into a new frame
            // at resumeIndex, increments the index, then returns result.
            default: {
                TransactionContext__init_Frame frame = new TransactionContext__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = temp2;
                frame._4 = temp4;
                frame._5 = temp5;
                frame._7 = temp7;
                frame._8 = temp8;
                frame._10 = temp10;
                frame._11 = temp11;
                frame._13 = temp13;
                frame._14 = temp14;
                frame._16 = temp16;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException; the five
        // names read the fields and anything else goes to the inherited storage.
        switch (((BString) key).getValue()) {
            case "contextVersion":
                return (V) this.contextVersion;
            case "transactionId":
                return (V) this.transactionId;
            case "transactionBlockId":
                return (V) this.transactionBlockId;
            case "coordinationType":
                return (V) this.coordinationType;
            case "registerAtURL":
                return (V) this.registerAtURL;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value as Map.put does; the cast means a non-string value for a
        // field name throws ClassCastException before the field changes.
        switch (((BString) key).getValue()) {
            case "contextVersion": {
                BString oldVal = this.contextVersion;
                this.contextVersion = (BString) value;
                return (V) oldVal;
            }
            case "transactionId": {
                BString oldVal = this.transactionId;
                this.transactionId = (BString) value;
                return (V) oldVal;
            }
            case "transactionBlockId": {
                BString oldVal = this.transactionBlockId;
                this.transactionBlockId = (BString) value;
                return (V) oldVal;
            }
            case "coordinationType": {
                BString oldVal = this.coordinationType;
                this.coordinationType = (BString) value;
                return (V) oldVal;
            }
            case "registerAtURL": {
                BString oldVal = this.registerAtURL;
                this.registerAtURL = (BString) value;
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so iteration yields the five fields first in
        // declared order, then the inherited entries; a field entry is included even when its
        // value is null.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contextVersion"), contextVersion));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionBlockId"), transactionBlockId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordinationType"), coordinationType));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("registerAtURL"), registerAtURL));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // True for the five names even while a field holds null.
        switch (((BString) key).getValue()) {
            case "contextVersion":
            case "transactionId":
            case "transactionBlockId":
            case "coordinationType":
            case "registerAtURL":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(contextVersion);
        values.add(transactionId);
        values.add(transactionBlockId);
        values.add(coordinationType);
        values.add(registerAtURL);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The fields are never counted by the inherited storage, so five is added on top: with two
        // extra keys stored, size is 2 + 5 = 7.
        int size = super.size();
        size = size + 5;
        return size;
    }

    @Override
    public void clear() {
        // Refused even when only non-field keys are stored.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so a frozen value fails on it even for
        // a field name.
        super.validateFreezeStatus();
        switch (field) {
            case "contextVersion":
            case "transactionId":
            case "transactionBlockId":
            case "coordinationType":
            case "registerAtURL":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Field names come first, then inherited keys; the set drops any duplicate, and the array is
     * created as BString[].
     */
    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("contextVersion"));
        set.add(StringUtils.fromString("transactionId"));
        set.add(StringUtils.fromString("transactionBlockId"));
        set.add(StringUtils.fromString("coordinationType"));
        set.add(StringUtils.fromString("registerAtURL"));
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Delegates unchanged to the inherited handling of initial entries.
        super.populateInitialValues(initialValues);
    }

    public $value$TransactionContext(TypedescValue type) {
        super(type);
    }

    public $value$TransactionContext(BType type) {
        super(type);
    }

    /**
     * Runs the record initializer and discards its result.
     */
    public static void $init(Strand $strand, MapValue $self) {
        TransactionContext__init_($strand, $self);
    }
}
