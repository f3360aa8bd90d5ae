/*
 * Checks values built by the module's own factory and the type fields of ___init. It covers the
 * defaults of new records and shows that a nested default record is made fresh for each record. It
 * checks how data.toProtocolArray turns RemoteProtocol records into LocalProtocol records, and
 * what the TwoPhaseCommitTransaction object type carries. It also shows that the factory throws
 * BLangRuntimeException for names it does not know. Every test reads static state of ___init, so
 * Coordinator.start runs once before them.
 */
package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Records, types and the value factory of the module, built by its own init code. */
class ModuleValuesTest {
    /**
     * One factory instance serves every test; it makes records and objects from a type name.
     */
    private static final ___init FACTORY = new ___init();

    /**
     * Runs once, before any test reads the static type fields of ___init.
     */
    @BeforeAll
    static void types() {
        Coordinator.start();
    }

    /**
     * Record keys are Ballerina strings, so the plain Java name is wrapped in a BmpStringValue
     * before the lookup.
     */
    private static Object field(MapValue record, String name) {
        return record.get(new BmpStringValue(name));
    }

    @Test
    void recordInitGivesDefaults() {
        MapValue first = FACTORY.createRecordValue("InitiatorClientConfig");
        // A second record of the same type lets the test show that each record gets its own
        // retryConfig value, not one shared default.
        MapValue second = FACTORY.createRecordValue("InitiatorClientConfig");
        assertEquals(new BmpStringValue(""), field(first, "registerAtURL"));
        // Ballerina int fields hold Java Long values, so the expected value must be 0L; an Integer
        // 0 would not be equal.
        assertEquals(0L, field(first, "timeoutInMillis"));
        MapValue retry = (MapValue) field(first, "retryConfig");
        assertEquals(0L, field(retry, "count"));
        // The inline retryConfig record has the anonymous record type that ___init exposes as
        // $type$_anonType_0.
        assertEquals(___init.$type$_anonType_0, retry.getType());
        assertNotSame(retry, field(second, "retryConfig"));

        MapValue request = FACTORY.createRecordValue("RegistrationRequest");
        assertEquals(new BmpStringValue(""), field(request, "transactionId"));
        assertEquals(0, ((ArrayValue) field(request, "participantProtocols")).size());
        MapValue context = FACTORY.createRecordValue("TransactionContext");
        assertEquals(new BmpStringValue(""), field(context, "registerAtURL"));
    }

    @Test
    void toProtocolArrayMakesLocalProtocolsOfTheNames() {
        // An open-ended array (size -1) of RemoteProtocol that starts empty; each add at index
        // size() appends one element.
        ArrayValue remote = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1,
                new ListInitialValueEntry[0]);
        for (String name : new String[]{"volatile", "durable"}) {
            MapValue protocol = FACTORY.createRecordValue("RemoteProtocol");
            protocol.put(new BmpStringValue("name"), new BmpStringValue(name));
            protocol.put(new BmpStringValue("url"), new BmpStringValue("http://127.0.0.1/" + name));
            remote.add(remote.size(), protocol);
        }
        // Each argument is followed by a boolean flag, true here, as in every generated call in
        // these tests.
        ArrayValue local = data.toProtocolArray(Coordinator.strand(), remote, true);
        assertEquals(2, local.size());
        // Order is kept: index 1 holds the second name added, durable, now as a LocalProtocol
        // record.
        assertEquals(___init.$type$LocalProtocol, ((MapValue) local.get(1)).getType());
        assertEquals(new BmpStringValue("durable"), field((MapValue) local.get(1), "name"));

        // An empty input gives an empty result, not an error.
        ArrayValue none = data.toProtocolArray(Coordinator.strand(), new ArrayValueImpl(
                new BArrayType(___init.$type$RemoteProtocol, -1, false), -1, new ListInitialValueEntry[0]), true);
        assertEquals(0, none.size());
    }

    @Test
    void objectTypesGetFieldsAndFunctions() {
        BObjectType txn = (BObjectType) ___init.$type$TwoPhaseCommitTransaction;
        assertTrue(txn.getFields().keySet().containsAll(Arrays.asList("participants", "state", "createdTime")));
        assertTrue(Arrays.stream(txn.getAttachedFunctions()).map(f -> f.funcName)
                .anyMatch("twoPhaseCommit"::equals));
    }

    @Test
    void factoryBuildsEachKindAndRefusesUnknownNames() {
        for (String name : new String[]{"TransactionContext", "TransactionParticipantConfig", "$anonType$1",
                "PrepareResponse", "NotifyRequest", "Info"}) {
            assertTrue(FACTORY.createRecordValue(name) instanceof MapValue, name);
        }
        // Arguments come in value and flag pairs: t1, b1 and 2pc, each followed by true. The
        // second value becomes transactionBlockId, as asserted below.
        ObjectValue txn = FACTORY.createObjectValue("TwoPhaseCommitTransaction", null, Coordinator.strand(), null,
                new Object[]{new BmpStringValue("t1"), true, new BmpStringValue("b1"), true,
                        new BmpStringValue("2pc"), true});
        assertEquals(new BmpStringValue("active"), txn.get(new BmpStringValue("state")));
        assertEquals(new BmpStringValue("b1"), txn.get(new BmpStringValue("transactionBlockId")));
        // An object type name is not a record name, so createRecordValue throws; createObjectValue
        // throws the same way for an unknown name.
        assertThrows(BLangRuntimeException.class, () -> FACTORY.createRecordValue("TwoPhaseCommitTransaction"));
        assertThrows(BLangRuntimeException.class, () -> FACTORY.createObjectValue("Nothing", null,
                Coordinator.strand(), null, new Object[0]));
    }
}
