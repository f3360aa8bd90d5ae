/*
 * Holds the LocalProtocol record as a map whose single field, name, is kept in a Java field while
 * any other key lives in the inherited map. Lookups, writes, removals and listings check name
 * first and defer other keys to the parent, and size adds one for it. LocalProtocol__init_, called
 * through $init, gives name an empty-string default on a fresh run and can save or restore its
 * locals as a frame on the strand.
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

public class $value$LocalProtocol<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString name;

    public static Object LocalProtocol__init_(Strand __strand, MapValue self) {
        // Cancellation is checked before anything else, so a cancelled strand throws instead of
        // starting or resuming.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString temp2 = null;
        BString temp4 = null;
        Object result = null;
        int state = 0;
        // Restore the function state when resuming a suspended call
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame most recently pushed by the default branch below.
            LocalProtocol__init_Frame frame = (LocalProtocol__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            state = frame.state;
        }

        // State 0 sets the default and, lacking a break, falls into case 1 and returns null.
        // States 1 to 3 skip the default and return the restored result.
        switch (state) {
            case 0: {
                // Populate the default field value
                BmpStringValue emptyString = new BmpStringValue("");
                // name defaults to an empty string rather than staying null.
                self.populateInitialValue(new BmpStringValue("name"), emptyString);
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state saves the locals and post-increments resumeIndex, so the next call
            // pops this frame at the same index.
            default: {
                // Save the function state in the heap so it can be resumed
                LocalProtocol__init_Frame frame = new LocalProtocol__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = temp2;
                frame._4 = temp4;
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
            case "name":
                return (V) this.name;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "name": {
                BString oldVal = this.name;
                // A value that is not a BString fails the cast, and name keeps its old value. On
                // success, the previous name is returned.
                this.name = (BString) value;
                return (V) oldVal;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the name entry always comes before the parent's
        // entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // name counts as present even while the field is null.
        switch (((BString) key).getValue()) {
            case "name":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(name);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // name is always counted, so a parent with no extra keys gives a size of 1.
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because name cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String field = ((BString) key).getValue();
        // The freeze check runs before the key is matched, so it applies to every key.
        super.validateFreezeStatus();
        switch (field) {
            case "name":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add(StringUtils.fromString("name"));
        set.addAll(super.keySet());
        // Produces a BString array with name first, then the parent's keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$LocalProtocol(TypedescValue type) {
        super(type);
    }

    public $value$LocalProtocol(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $self) {
        // Runs the init function for its effect on the record and discards its result.
        LocalProtocol__init_($strand, $self);
    }
}
