/*
 * Holds a record with two fixed string fields, name and url, in Java fields, and keeps any other
 * key in the MapValueImpl superclass. Lookups, writes, membership, iteration and size all check
 * the two names before delegating, so they always count as present and always come first. The
 * static init routine, called via $init, sets both fields to empty strings on a strand and can
 * save or restore its locals in a frame on the strand's stack.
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

public class $value$RemoteProtocol<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Kept here rather than in the superclass map, so size() and the views add it explicitly.
     */
    BString name;

    BString url;

    /**
     * Writes an empty string under "name" and under "url" and returns null; a cancelled strand
     * throws a cancelled-future error before either write.
     */
    public static Object RemoteProtocol__init_(final Strand strand, MapValue mapValue) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* finite state machine */
        BString asyncTemp0 = null;
        BString nameTemp = null;
        BString asyncTemp1 = null;
        BString urlTemp = null;

        Object tmpReturn = null;
        int state = 0;

        // Restores the locals and state from the popped frame when resumeIndex is positive; a
        // fresh call starts at state 0.
        if (strand.resumeIndex > 0) {
            final RemoteProtocol__init_Frame frame = ((RemoteProtocol__init_Frame) strand.frames[--strand.resumeIndex]);
            tmpReturn = frame._1;
            mapValue = frame.$__self;
            asyncTemp0 = frame._2;
            nameTemp = frame._4;
            asyncTemp1 = frame._5;
            urlTemp = frame._7;
            state = frame.state;
        }

        // State 0 writes both defaults and falls through to the break shared with states 1 to 3.
        switch (state) {
            case 0: {
                BString emptyName = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("name"), emptyName);
                BString emptyUrl = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("url"), emptyUrl);
                tmpReturn = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            // Used only when a restored frame holds a state outside 0 to 3; the frame is pushed
            // back with a post-increment for the next resume.
            default: {
                // save the locals so the strand can resume from this state
                final RemoteProtocol__init_Frame frame = new RemoteProtocol__init_Frame();
                frame._1 = tmpReturn;
                frame.$__self = mapValue;
                frame._2 = asyncTemp0;
                frame._4 = nameTemp;
                frame._5 = asyncTemp1;
                frame._7 = urlTemp;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return tmpReturn;
            }
        }
        return tmpReturn;
    }

    @Override
    public V get(Object key) {
        // The BString cast fails with ClassCastException for other key types; null keys throw
        // NullPointerException.
        switch (((BString) key).getValue()) {
            case "url":
                return (V) url;
            case "name":
                return (V) name;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the replaced value; a non-BString value for a fixed name fails the cast before
        // the field changes.
        switch (((BString) key).getValue()) {
            case "url":
                BString oldVal_Url = url;
                url = (BString) value;
                return (V) oldVal_Url;
            case "name":
                BString oldVal_Name = name;
                name = (BString) value;
                return (V) oldVal_Name;

        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Order is name, url, then the superclass entries; entries are copies, so setValue on them
        // leaves the map as it is.
        Set<Map.Entry<K, V>> newSet = new LinkedHashSet<Map.Entry<K, V>>();
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("url"), url));


        newSet.addAll(super.entrySet());
        return newSet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Both fixed names always answer true, matching the fixed count in size().
        switch (((BString) key).getValue()) {
            case "url":
                return true;
            case "name":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet, including fields that are still null.
        List<V> newSet = new ArrayList();
        newSet.add((V) name);
        newSet.add((V) url);


        newSet.addAll(super.values());
        return newSet;
    }

    @Override
    public int size() {
        // One extra key gives 1 + 2 = 3.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the fixed fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs the freeze check for every key before rejecting the fixed names.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "url":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> newSet = new LinkedHashSet<>();
        newSet.add((K) StringUtils.fromString("name"));
        newSet.add((K) StringUtils.fromString("url"));
        newSet.addAll(super.keySet());
        // The BString array sets the runtime element type of the returned key array.
        return newSet.toArray((K[]) new BString[newSet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RemoteProtocol(TypedescValue type) {
        super(type);

    }

    public $value$RemoteProtocol(BType type) {
        super(type);

    }

    /**
     * Calls the init routine and drops its result.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        RemoteProtocol__init_(strand, mapValue);
    }
}
