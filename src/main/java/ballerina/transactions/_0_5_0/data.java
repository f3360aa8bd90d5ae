/*
 * Builds a new array of LocalProtocol records from the array passed as remoteProtocols, one record
 * per element, copying only that element's name field. It walks the input with the lang.array
 * iterator and reads each element from the value field of what next() returns. Before each runtime
 * call that can yield, state is set, so on a yield every local is stored in a toProtocolArrayFrame
 * pushed on strand.frames, and a later call pops that frame and continues at that state.
 */
package ballerina.transactions._0_5_0;

import ballerina.lang_array._1_1_0.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class data {

    /**
     * Example: two elements named "a" and "b" give [{name:"a"},{name:"b"}], and an empty input
     * gives an empty array; null is returned while the strand is yielded.
     */
    public static ArrayValue toProtocolArray(Strand strand, ArrayValue remoteProtocols, boolean remoteProtocolsPresent) {
        // A cancelled strand fails before any frame is read or any work is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Function local variables
        ArrayValue result = null;
        ArrayValue protocols = null;
        long initialLength = 0;
        ArrayValue iteratedArray = null;
        ObjectValue iterator = null;
        ObjectValue iteratorValue = null;
        Object nextEntry = null;
        Object firstNext = null;
        boolean hasEntry = false;
        MapValue entryValue = null;
        MapValue entry = null;
        BString valueKey = null;
        Object nextResult = null;
        Object localProtocol = null;
        TypedescValue localProtocolType = null;
        BString nameKey = null;
        BString name = null;
        BString lookupKey = null;
        Object protocolToAdd = null;
        long insertIndex = 0;
        long length = 0;
        int state = 0;

        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame that the save block pushed with a post-increment,
            // so strand.frames behaves as a stack indexed by resumeIndex.
            toProtocolArrayFrame frame = (toProtocolArrayFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            remoteProtocols = frame._1;
            remoteProtocolsPresent = frame._syn0;
            protocols = frame._2;
            initialLength = frame._4;
            iteratedArray = frame._5;
            iterator = frame._7;
            iteratorValue = frame._10;
            nextEntry = frame._11;
            firstNext = frame._15;
            hasEntry = frame._16;
            entryValue = frame._18;
            entry = frame._20;
            valueKey = frame._22;
            nextResult = frame._26;
            localProtocol = frame._27;
            localProtocolType = frame._28;
            nameKey = frame._30;
            name = frame._31;
            lookupKey = frame._33;
            protocolToAdd = frame._34;
            insertIndex = frame._37;
            length = frame._39;
            state = frame.state;
        }

        // Every break out of this labelled block lands on the frame-saving code below, which is
        // how a yield suspends the call.
        suspend: {
            int step;
            switch (state) {
                case 0:
                    initialLength = -1;
                    // The result array's element type is the union of LocalProtocol,
                    // RemoteProtocol and nil; it is created with -1 as its length and no entries.
                    protocols = new ArrayValueImpl(new BArrayType(new BUnionType(new BType[] { ___init.$type$LocalProtocol, ___init.$type$RemoteProtocol, BTypes.typeNull }, 7, false), -1, false), initialLength, new ListInitialValueEntry.ExpressionEntry[] {  });
                    iteratedArray = remoteProtocols;
                // States 1 and 2 repeat the iterator() or first next() call that yielded; the
                // cases fall through, so a fresh call runs 0, 1 and 2 in order.
                case 1:
                    state = 1;
                    iteratorValue = array.iterator(strand, iteratedArray, true);
                    // A yielded call's return value is not used; breaking out saves state 1, so
                    // the same call is made again on resume.
                    if (strand.isYielded()) {
                        break suspend;
                    }

                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue, ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
                case 2:
                    state = 2;
                    firstNext = iterator.call(strand, "next", iterator, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }

                    // A next() result must be the entry record type or nil, or the cast throws.
                    nextEntry = TypeChecker.checkCast(firstNext, new BUnionType(new BType[] { ballerina.lang_array._1_1_0.___init.$type$_anonType_0, BTypes.typeNull }, 1, false));
                // States 3 to 7 map to loop steps 0 to 4; for example, a yield saved as state 6
                // resumes at step 3, which is the length call.
                case 3:
                    step = 0;
                    break;
                case 4:
                    step = 1;
                    break;
                case 5:
                    step = 2;
                    break;
                case 6:
                    step = 3;
                    break;
                case 7:
                    step = 4;
                    break;
                case 8:
                case 9:
                case 10:
                    return result;
                // Any other state saves the frame again without doing work.
                default:
                    break suspend;
            }

            while (true) {
                switch (step) {
                    case 0:
                        // The loop ends when next() returns something that is not the entry
                        // record, such as nil after the last element.
                        hasEntry = TypeChecker.checkIsType(nextEntry, ballerina.lang_array._1_1_0.___init.$type$_anonType_0);
                        step = 1;
                        continue;
                    case 1:
                        // For an empty input, this check fails on the first pass, so the empty
                        // protocols array is returned.
                        if (!hasEntry) {
                            result = protocols;
                            return result;
                        }

                        entry = (MapValue) nextEntry;
                        valueKey = new BmpStringValue("value");
                        entryValue = (MapValue) entry.get(valueKey);
                        step = 2;
                        continue;
                    case 2:
                        // The iterator is advanced before the current element is converted, so
                        // nextEntry already holds the following result when step 0 runs again.
                        state = 5;
                        nextResult = iterator.call(strand, "next", iterator, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }

                        nextEntry = TypeChecker.checkCast(nextResult, new BUnionType(new BType[] { ballerina.lang_array._1_1_0.___init.$type$_anonType_0, BTypes.typeNull }, 1, false));
                        localProtocolType = new $typedesc$LocalProtocol(___init.$type$LocalProtocol, new MapValue[] {  });
                        nameKey = new BmpStringValue("name");
                        lookupKey = new BmpStringValue("name");
                        name = (BString) entryValue.get(lookupKey);
                        localProtocol = localProtocolType.instantiate(strand, new MappingInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(nameKey, name) });
                        protocolToAdd = localProtocol;
                        step = 3;
                        continue;
                    case 3:
                        // The current length is used as the insert index, so each record is
                        // appended; with two records already added, length is 2 and the third goes
                        // at index 2.
                        state = 6;
                        length = array.length(strand, protocols, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }

                        insertIndex = length;
                        protocols.add(insertIndex, protocolToAdd);
                        step = 4;
                        continue;
                    default:
                        // Step 4 falls through to here, which restarts at step 0 to test the next
                        // entry.
                        step = 0;
                        continue;
                }
            }
        }

        // Save the frame so the call can resume where the strand yielded
        toProtocolArrayFrame frame = new toProtocolArrayFrame();
        frame._0 = result;
        frame._1 = remoteProtocols;
        frame._syn0 = remoteProtocolsPresent;
        frame._2 = protocols;
        frame._4 = initialLength;
        frame._5 = iteratedArray;
        frame._7 = iterator;
        frame._10 = iteratorValue;
        frame._11 = nextEntry;
        frame._15 = firstNext;
        frame._16 = hasEntry;
        frame._18 = entryValue;
        frame._20 = entry;
        frame._22 = valueKey;
        frame._26 = nextResult;
        frame._27 = (MapValue) localProtocol;
        frame._28 = localProtocolType;
        frame._30 = nameKey;
        frame._31 = name;
        frame._33 = lookupKey;
        frame._34 = protocolToAdd;
        frame._37 = insertIndex;
        frame._39 = length;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // result is still null here, since it is only assigned just before the loop's return.
        return result;
    }
}
