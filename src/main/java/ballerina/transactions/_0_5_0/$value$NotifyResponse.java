/*
 * Implements a record-shaped map whose one declared key, message, is held in a Java field, while
 * every other key goes to the inherited MapValueImpl storage. The read, write, membership and
 * enumeration overrides test for the literal key "message" first and otherwise delegate to super.
 * As a result, views list message first and size counts it on top of the parent. The static init
 * routine, reached through $init, gives message an empty string default on a strand and can save
 * or restore its frame there.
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

public class $value$NotifyResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * putValue writes message here without calling super, which is why size, entrySet, values and
     * getKeys add it back by hand.
     */
    BString message;

    /**
     * A cancelled strand aborts with a cancelled-future error before self is touched. Otherwise
     * state is 0 on a fresh call, or the saved state when resumeIndex is above 0. The switch then
     * decides whether to seed, return or save a frame.
     */
    public static Object NotifyResponse__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local2 = null;
        BString local4 = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the latest frame and mirrors the post-increment push in the
            // default branch, so push and pop use the same slot.
            NotifyResponse__init_Frame frame = (NotifyResponse__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            state = frame.state;
        }
        switch (state) {
            // State 0 seeds message and falls through into case 1, whose break ends the switch, so
            // a fresh run returns null. States 1, 2 and 3 return the restored result unchanged.
            case 0: {
                int status = 0;
                BmpStringValue initialValue = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("message"), initialValue);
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
                NotifyResponse__init_Frame frame = new NotifyResponse__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = local2;
                frame._4 = local4;
                frame.state = state;
                // Post-increment pushes the frame and moves resumeIndex past it, so the next call
                // on this strand pops it and continues from the saved state.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int status = 3;
        return result;
    }


    @Override
    public V get(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                return (V)message;
            }
        }
        return super.get(key);
    }

    /**
     * For message, the old field value is returned and super.putValue is skipped. A value that is
     * not a BString fails the cast with ClassCastException.
     */
    @Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                BString oldValue = message;
                message = ((BString) value);
                return (V)(oldValue);
            }
        }
        return super.putValue(key, value);
    }

    /**
     * Each call builds a new LinkedHashSet with message first and the parent's entries after it,
     * so removing from the returned set leaves the map unchanged.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), message));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(message));
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds one for the message field on top of the parent's count; with no other keys the result
     * is 0 + 1 = 1.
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
     * validateFreezeStatus runs for every key before the key is examined. Removing message then
     * throws UnsupportedOperationException, while other keys go to super.remove.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "message": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("message"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl, so message stays null until the init
     * routine or a put fills it.
     */
    public $value$NotifyResponse(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$NotifyResponse(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        NotifyResponse__init_(strand, self);
    }
}
