/*
 * Holds a record with two fixed fields, transactionId and coordinatorProtocols, in Java fields,
 * while other keys are kept by the MapValueImpl superclass. The map methods test the two field
 * names before delegating, so these keys always appear present, always come first in iteration and
 * are added on top of the superclass count. The static init routine, called through $init, sets
 * empty defaults on a strand and can save or restore its locals through a frame on the strand's
 * frame stack.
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
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$RegistrationResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stored only in this field, never in the superclass map, so every view method adds it
     * explicitly.
     */
    BString transactionId;

    /**
     * Becomes an empty open-length array of ___init.$type$RemoteProtocol elements during init.
     */
    ArrayValue coordinatorProtocols;

    /**
     * Sets "transactionId" to an empty string and "coordinatorProtocols" to an empty array,
     * returning null; throws a cancelled-future error first if the strand was cancelled.
     */
    public static Object RegistrationResponse__init_(final Strand strand, MapValue mapValue) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* finite state machine */
        BString asyncTemp0 = null;
        BString transactionIdTemp = null;
        ArrayValue protocolsTemp = null;
        long lengthTemp = 0;
        BString asyncTemp1 = null;

        Object tmpReturn = null;
        int state = 0;

        // A saved frame is popped only when resumeIndex is positive; otherwise the locals keep
        // their defaults and the run starts at state 0.
        if (strand.resumeIndex > 0) {
            final RegistrationResponse__init_Frame frame = ((RegistrationResponse__init_Frame) strand.frames[--strand.resumeIndex]);
            tmpReturn = frame._1;
            mapValue = frame.$__self;
            asyncTemp0 = frame._2;
            transactionIdTemp = frame._4;
            protocolsTemp = frame._5;
            lengthTemp = frame._6;
            asyncTemp1 = frame._8;
            state = frame.state;
        }

        // State 0 falls through to the break shared with states 1 to 3, so the defaults are
        // written once and the method returns null.
        switch (state) {
            case 0: {
                BString emptyTransactionId = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("transactionId"), emptyTransactionId);
                // Length -1 and no initial entries give an empty array that can still grow.
                ArrayValue emptyProtocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1, new ListInitialValueEntry.ExpressionEntry[]{

                });
                mapValue.populateInitialValue(new BmpStringValue("coordinatorProtocols"), emptyProtocols);
                tmpReturn = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            // Entered only for a restored state outside 0 to 3; the locals are pushed back with a
            // post-increment so a later call pops this frame again.
            default: {
                // save the locals so the strand can resume from this state
                final RegistrationResponse__init_Frame frame = new RegistrationResponse__init_Frame();
                frame._1 = tmpReturn;
                frame.$__self = mapValue;
                frame._2 = asyncTemp0;
                frame._4 = transactionIdTemp;
                frame._5 = protocolsTemp;
                frame._6 = lengthTemp;
                frame._8 = asyncTemp1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return tmpReturn;
            }
        }
        return tmpReturn;
    }

    @Override
    public V get(Object key) {
        // Non-BString keys throw ClassCastException and null keys NullPointerException; a fixed
        // name returns its field even if unset.
        switch (((BString) key).getValue()) {
            case "transactionId":
                return (V) transactionId;
            case "coordinatorProtocols":
                return (V) coordinatorProtocols;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each fixed name swaps in the new value and returns the old one, casting it to the
        // field's type first.
        switch (((BString) key).getValue()) {
            case "transactionId":
                BString oldVal_TransactionId = transactionId;
                transactionId = (BString) value;
                return (V) oldVal_TransactionId;
            case "coordinatorProtocols":
                ArrayValue oldVal_CoordinatorProtocols = coordinatorProtocols;
                coordinatorProtocols = (ArrayValue) value;
                return (V) oldVal_CoordinatorProtocols;

        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order is transactionId, coordinatorProtocols, then the superclass entries; the
        // entries are detached copies.
        Set<Map.Entry<K, V>> newSet = new LinkedHashSet<Map.Entry<K, V>>();
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordinatorProtocols"), coordinatorProtocols));


        newSet.addAll(super.entrySet());
        return newSet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Always true for both fixed names, in line with size() counting them.
        switch (((BString) key).getValue()) {
            case "transactionId":
                return true;
            case "coordinatorProtocols":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Fields first in the same order as entrySet, then the superclass values.
        List<V> newSet = new ArrayList();
        newSet.add((V) transactionId);
        newSet.add((V) coordinatorProtocols);


        newSet.addAll(super.values());
        return newSet;
    }

    @Override
    public int size() {
        // With no extra keys the result is 0 + 2 = 2.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Refused, since removing the fixed fields is refused as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first for every key; fixed names are then rejected outright.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "transactionId":
                throw new UnsupportedOperationException();
            case "coordinatorProtocols":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    /**
     * Builds the key list in entrySet order into a BString array.
     */
    public K[] getKeys() {
        Set<K> newSet = new LinkedHashSet<>();
        newSet.add((K) StringUtils.fromString("transactionId"));
        newSet.add((K) StringUtils.fromString("coordinatorProtocols"));
        newSet.addAll(super.keySet());
        return newSet.toArray((K[]) new BString[newSet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RegistrationResponse(TypedescValue type) {
        super(type);

    }

    public $value$RegistrationResponse(BType type) {
        super(type);

    }

    /**
     * Discards the init routine's return value.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        RegistrationResponse__init_(strand, mapValue);
    }
}
