/*
 * Implements a record-shaped map whose declared key, transactionId, is held in a BString field,
 * while any other key lives in the inherited MapValueImpl storage. The lookup, write, membership
 * and enumeration overrides test for "transactionId" and otherwise delegate to super, so that key
 * leads every view and is added to size. A strand-based init routine, reached through $init, gives
 * it an empty string default and can save or restore its frame on the strand. The key cannot be
 * removed, and the map cannot be cleared.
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

public class $value$PrepareRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * putValue writes here without touching the parent map, so size, entrySet, values and getKeys
     * add transactionId themselves.
     */
    BString transactionId;

    /**
     * A cancelled strand aborts with a cancelled-future error before any work. Otherwise state
     * comes from a popped frame when resumeIndex is above 0, and is 0 on a fresh call.
     */
    public static Object PrepareRequest__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local2 = null;
        BString local4 = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            // Pre-decrement pairs with the post-increment push in the default branch, so frames
            // pop in reverse push order.
            PrepareRequest__init_Frame frame = (PrepareRequest__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            state = frame.state;
        }
        switch (state) {
            // State 0 seeds transactionId and falls through into case 1's break, returning null.
            // States 1 to 3 return the restored result.
            case 0: {
                int status = 0;
                BmpStringValue initialValue = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("transactionId"), initialValue);
                result = null;
            }
            case 1: {
                int status = 1;
                break;
            }
            case 2: {
                int status = 2;
                break;
            }
            case 3:
                break;
            default: {
                // Save the frame so the strand can resume here
                PrepareRequest__init_Frame frame = new PrepareRequest__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = local2;
                frame._4 = local4;
                frame.state = state;
                // The next call on this strand pops this frame and resumes at the saved state.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int status = 3;
        return result;
    }


    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here, and a null key throws
        // NullPointerException at getValue.
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "transactionId": {
                return (V)transactionId;
            }
        }
        return super.get(key);
    }

    /**
     * Returns the previous transactionId and skips super.putValue. A value that is not a BString
     * throws ClassCastException.
     */
    @Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "transactionId": {
                BString oldValue = transactionId;
                transactionId = ((BString) value);
                return (V)(oldValue);
            }
        }
        return super.putValue(key, value);
    }

    /**
     * A new LinkedHashSet is built each call, with transactionId first, so changes to the returned
     * set do not reach the map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "transactionId": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(transactionId));
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds one for the field on top of the parent's count; a parent holding two extra keys gives 2
     * + 1 = 3.
     */
    @Override
    public int size() {
        int size = super.size();
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs first for any key. transactionId cannot be removed, and other keys go
     * to super.remove.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "transactionId": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("transactionId"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Only passes the type to MapValueImpl, so transactionId stays null until init or a put sets
     * it.
     */
    public $value$PrepareRequest(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$PrepareRequest(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        PrepareRequest__init_(strand, self);
    }
}
