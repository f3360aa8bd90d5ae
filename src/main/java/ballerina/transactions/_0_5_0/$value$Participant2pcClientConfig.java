/*
 * Implements a record-shaped map with three declared keys, participantURL, timeoutInMillis and
 * retryConfig, each kept in its own Java field. Any other key uses the inherited MapValueImpl
 * storage. Every read, write, membership and enumeration override checks the three literal keys
 * first and otherwise delegates to super, so views list them first in declaration order and size
 * adds three. The static init routine, reached through $init, seeds defaults on a strand and can
 * save or restore its frame there. Declared keys can be overwritten but not removed, and clear is
 * refused.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Participant2pcClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString participantURL;
    long timeoutInMillis;
    MapValue retryConfig;

    /**
     * A cancelled strand aborts with a cancelled-future error first. State is 0 on a fresh call,
     * or the saved state after a resume. The switch picks seeding, an early return or saving a
     * frame.
     */
    public static Object Participant2pcClientConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local2 = null;
        BString local4 = null;
        long local5 = 0L;
        BString local7 = null;
        TypedescValue local8 = null;
        MapValue local9 = null;
        BString local11 = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the most recent frame, pairing with the post-increment push in
            // the default branch.
            Participant2pcClientConfig__init_Frame frame = (Participant2pcClientConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            local8 = frame._8;
            local9 = frame._9;
            local11 = frame._11;
            state = frame.state;
        }
        switch (state) {
            // State 0 seeds all three keys and falls through to case 1, whose break ends the
            // switch, so a fresh run returns null. States 1 to 3 return the restored result.
            case 0: {
                int status = 0;
                BmpStringValue initialValue = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("participantURL"), initialValue);
                self.populateInitialValue(new BmpStringValue("timeoutInMillis"), 0L);
                // retryConfig gets a fresh map, instantiated on this strand from the
                // $typedesc$_anonType_1 descriptor with no initial entries. Each init call
                // therefore creates its own default instead of reusing one.
                Object retryConfigValue = ((TypedescValue) new $typedesc$_anonType_1(___init.$type$_anonType_1, new MapValue[]{}))
                        .instantiate(strand, new MappingInitialValueEntry[0]);
                self.populateInitialValue(new BmpStringValue("retryConfig"), retryConfigValue);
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
                Participant2pcClientConfig__init_Frame frame = new Participant2pcClientConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = local2;
                frame._4 = local4;
                frame._5 = local5;
                frame._7 = local7;
                frame._8 = local8;
                frame._9 = local9;
                frame._11 = local11;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int status = 3;
        return result;
    }


    /**
     * Declared keys are answered from their fields, even when null, and never from the parent map.
     * The primitive timeoutInMillis comes back boxed as a Long.
     */
    @Override
    public V get(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "participantURL": {
                return (V)participantURL;
            }
            case "timeoutInMillis": {
                return (V)(Long)timeoutInMillis;
            }
            case "retryConfig": {
                return (V)(retryConfig);
            }
        }
        return super.get(key);
    }

    /**
     * Each declared key returns its old field value and skips super.putValue. timeoutInMillis goes
     * through TypeChecker.anyToInt into a long. participantURL and retryConfig use plain casts
     * that throw ClassCastException on other types.
     */
    @Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "participantURL": {
                BString oldValue = participantURL;
                participantURL = ((BString) value);
                return (V)(oldValue);
            }
            case "timeoutInMillis": {
                // The old long is boxed before it is overwritten, so the caller gets the previous
                // timeout, for example 0 if the field was never set.
                Long oldValue = timeoutInMillis;
                timeoutInMillis = TypeChecker.anyToInt(value);
                return (V)(oldValue);
            }
            case "retryConfig": {
                MapValue oldValue = retryConfig;
                retryConfig = ((MapValue) value);
                return (V)(oldValue);
            }
        }
        return super.putValue(key, value);
    }

    /**
     * A new LinkedHashSet is built per call, with the three declared entries first in fixed order
     * and then the parent's. The long timeout is autoboxed into its entry.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("participantURL"), participantURL));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeoutInMillis"), timeoutInMillis));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), retryConfig));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "participantURL": {
                return true;
            }
            case "timeoutInMillis": {
                return true;
            }
            case "retryConfig": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(participantURL));
        values.add((V)(Long)timeoutInMillis);
        values.add((V)(retryConfig));
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds three for the declared fields on top of the parent's count; a parent holding two extra
     * keys gives 2 + 3 = 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs for every key before the switch. Any declared key then throws
     * UnsupportedOperationException, while other keys go to super.remove.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "participantURL": {
                throw new UnsupportedOperationException();
            }
            case "timeoutInMillis": {
                throw new UnsupportedOperationException();
            }
            case "retryConfig": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * Declared keys come first, and the LinkedHashSet drops any copy the parent also reports, so
     * the array is sized to the distinct keys.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("participantURL"));
        keys.add((K)StringUtils.fromString("timeoutInMillis"));
        keys.add((K)StringUtils.fromString("retryConfig"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors only pass the type to MapValueImpl. Until init or a put runs, participantURL
     * and retryConfig are null and timeoutInMillis is 0.
     */
    public $value$Participant2pcClientConfig(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$Participant2pcClientConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        Participant2pcClientConfig__init_(strand, self);
    }
}
