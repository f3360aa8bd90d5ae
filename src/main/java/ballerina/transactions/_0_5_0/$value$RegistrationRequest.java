/*
 * Holds a record with three fixed fields, transactionId, participantId and participantProtocols,
 * in plain Java fields instead of the inherited map storage, while any other key falls through to
 * the MapValueImpl superclass. Each map method (get, putValue, containsKey, entrySet, values,
 * size, getKeys) checks the three field names first and only then delegates, so the fixed fields
 * always count as present and always come first in iteration. The static init routine, reached
 * through $init, fills the fields with empty defaults on a strand, and can pop or push its locals
 * as a frame on the strand's frame stack.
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

public class $value$RegistrationRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing slot for the "transactionId" key; putValue writes it here rather than into the
     * superclass map, which is why size() adds it on top of super.size().
     */
    BString transactionId;

    BString participantId;

    /**
     * Starts as an empty array of ___init.$type$RemoteProtocol elements after init; replaced, not
     * merged, by putValue.
     */
    ArrayValue participantProtocols;

    /**
     * Puts empty strings under both id keys and an empty array under "participantProtocols", and
     * returns null on a normal run; a cancelled strand makes it throw a cancelled-future error
     * before anything is touched.
     */
    public static Object RegistrationRequest__init_(final Strand strand, MapValue mapValue) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* finite state machine */
        BString asyncTemp0 = null;
        BString transactionIdTemp = null;
        BString asyncTemp1 = null;
        BString participantIdTemp = null;
        ArrayValue protocolsTemp = null;
        long lengthTemp = 0;
        BString asyncTemp2 = null;

        Object tmpReturn = null;
        int state = 0;

        // A positive resumeIndex means a frame was saved earlier: it is popped with a
        // pre-decrement and every local, the target map and the state are restored, while a fresh
        // call keeps state 0.
        if (strand.resumeIndex > 0) {
            final RegistrationRequest__init_Frame frame = ((RegistrationRequest__init_Frame) strand.frames[--strand.resumeIndex]);
            tmpReturn = frame._1;
            mapValue = frame.$__self;
            asyncTemp0 = frame._2;
            transactionIdTemp = frame._4;
            asyncTemp1 = frame._5;
            participantIdTemp = frame._7;
            protocolsTemp = frame._8;
            lengthTemp = frame._9;
            asyncTemp2 = frame._11;
            state = frame.state;
        }

        // State 0 sets the defaults and then falls through into the shared break of states 1 to 3;
        // a restored state of 1, 2 or 3 skips the defaults and returns the restored tmpReturn.
        switch (state) {
            case 0: {
                BString emptyTransactionId = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("transactionId"), emptyTransactionId);
                BString emptyParticipantId = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("participantId"), emptyParticipantId);
                // Length -1 with no initial entries yields an empty array whose size is not fixed,
                // so protocols can be appended later.
                ArrayValue emptyProtocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1, new ListInitialValueEntry.ExpressionEntry[]{

                });
                mapValue.populateInitialValue(new BmpStringValue("participantProtocols"), emptyProtocols);
                tmpReturn = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            // Reached only when a restored frame carries a state outside 0 to 3; the locals go
            // back on the stack with a post-increment, so the next call pops the same slot.
            default: {
                // save the locals so the strand can resume from this state
                final RegistrationRequest__init_Frame frame = new RegistrationRequest__init_Frame();
                frame._1 = tmpReturn;
                frame.$__self = mapValue;
                frame._2 = asyncTemp0;
                frame._4 = transactionIdTemp;
                frame._5 = asyncTemp1;
                frame._7 = participantIdTemp;
                frame._8 = protocolsTemp;
                frame._9 = lengthTemp;
                frame._11 = asyncTemp2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return tmpReturn;
            }
        }
        return tmpReturn;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails with ClassCastException and a null key with
        // NullPointerException; a fixed name returns its field even while it is still null.
        switch (((BString) key).getValue()) {
            case "participantProtocols":
                return (V) participantProtocols;
            case "participantId":
                return (V) participantId;
            case "transactionId":
                return (V) transactionId;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value as Map.put does; a value of the wrong type for a fixed field
        // fails the cast and leaves the field unchanged.
        switch (((BString) key).getValue()) {
            case "participantProtocols":
                ArrayValue oldVal_ParticipantProtocols = participantProtocols;
                participantProtocols = (ArrayValue) value;
                return (V) oldVal_ParticipantProtocols;
            case "participantId":
                BString oldVal_ParticipantId = participantId;
                participantId = (BString) value;
                return (V) oldVal_ParticipantId;
            case "transactionId":
                BString oldVal_TransactionId = transactionId;
                transactionId = (BString) value;
                return (V) oldVal_TransactionId;

        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps the fixed fields first in declaration order, then the superclass
        // entries; each entry is a new copy, so setValue on it does not change this map.
        Set<Map.Entry<K, V>> newSet = new LinkedHashSet<Map.Entry<K, V>>();
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("participantId"), participantId));
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("participantProtocols"), participantProtocols));


        newSet.addAll(super.entrySet());
        return newSet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Fixed names are reported present unconditionally, which matches size() always counting
        // them.
        switch (((BString) key).getValue()) {
            case "participantProtocols":
                return true;
            case "participantId":
                return true;
            case "transactionId":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet: the three fields, then the superclass values, null fields
        // included.
        List<V> newSet = new ArrayList();
        newSet.add((V) transactionId);
        newSet.add((V) participantId);
        newSet.add((V) participantProtocols);


        newSet.addAll(super.values());
        return newSet;
    }

    @Override
    public int size() {
        // With one extra key in the superclass map the result is 1 + 3 = 4.
        int size = super.size();
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which remove also refuses.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs for every key before the switch, fixed names included.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "participantProtocols":
                throw new UnsupportedOperationException();
            case "participantId":
                throw new UnsupportedOperationException();
            case "transactionId":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> newSet = new LinkedHashSet<>();
        newSet.add((K) StringUtils.fromString("transactionId"));
        newSet.add((K) StringUtils.fromString("participantId"));
        newSet.add((K) StringUtils.fromString("participantProtocols"));
        newSet.addAll(super.keySet());
        // The BString array fixes the runtime element type of the result; order matches entrySet.
        return newSet.toArray((K[]) new BString[newSet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RegistrationRequest(TypedescValue type) {
        super(type);

    }

    public $value$RegistrationRequest(BType type) {
        super(type);

    }

    /**
     * The init routine's return value is ignored here.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        RegistrationRequest__init_(strand, mapValue);
    }
}
