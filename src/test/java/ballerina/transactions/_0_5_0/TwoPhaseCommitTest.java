package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A transaction with a local participant ends by two-phase commit, or aborts when marked. */
class TwoPhaseCommitTest {
    private final List<String> ran = new ArrayList<>();

    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    @SuppressWarnings("unchecked")
    private ObjectValue transactionWithLocalParticipant(String id) {
        ___init factory = new ___init();
        ObjectValue txn = factory.createObjectValue("TwoPhaseCommitTransaction", null, Coordinator.strand(), null,
                new Object[]{new BmpStringValue(id), true, new BmpStringValue("block"), true,
                        new BmpStringValue("2pc"), true});
        ObjectValue participant = factory.createObjectValue("LocalParticipant", null, Coordinator.strand(), null,
                new Object[]{new BmpStringValue("p1"), true, txn, true, new ArrayValueImpl(
                        new BArrayType(___init.$type$LocalProtocol, -1, false), -1, new ListInitialValueEntry[0]), true});
        ((MapValue) txn.get(new BmpStringValue("participants"))).put(new BmpStringValue("p1"), participant);
        TransactionResourceManager.register(id, "block", new FPValue(args -> ran.add("committed " + args[1]), null, null,
                false), new FPValue(args -> ran.add("aborted " + args[1]), null, null, false));
        return txn;
    }

    @Test
    void commitsAndRunsTheCommittedFunctionOnce() {
        ObjectValue txn = transactionWithLocalParticipant("t-commit");
        assertEquals(new BmpStringValue("committed"), txn.call(Coordinator.strand(), "twoPhaseCommit"));
        assertEquals(new BmpStringValue("committed"), txn.get(new BmpStringValue("state")));
        assertEquals(List.of("committed t-commit"), ran);
    }

    @Test
    void aTransactionMarkedForAbortionAborts() {
        ObjectValue txn = transactionWithLocalParticipant("t-abort");
        txn.call(Coordinator.strand(), "markForAbortion");
        assertEquals(new BmpStringValue("aborted"), txn.call(Coordinator.strand(), "twoPhaseCommit"));
        assertEquals(List.of("aborted t-abort"), ran);
    }
}
