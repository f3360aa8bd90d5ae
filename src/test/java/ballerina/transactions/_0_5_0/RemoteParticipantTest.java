/*
 * Tests registration and notification between a transaction's initiator and participants of other
 * coordinators, over HTTP on loopback. begin starts a transaction with this coordinator as
 * initiator, and its context gives the transactionId and registerAtURL the other calls need.
 * register sends a request through the initiator client to that URL. Joins are checked in the
 * static maps ___init.initiatedTransactions and participatedTransactions, which all tests share.
 * Refusals come back as error values whose detail message holds an HTTP status and a reason,
 * matched by assertRefused.
 */
package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Participants of other coordinators register with a transaction's initiator, and are notified by
 * it, over HTTP on loopback.
 */
class RemoteParticipantTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * strand.
     */
    private final Strand strand = Coordinator.strand();

    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    private static BString string(String text) {
        return new BmpStringValue(text);
    }

    /**
     * Starts a 2pc transaction as initiator for block initiator-block and returns its context
     * record.
     */
    private MapValue begin() {
        return (MapValue) transaction_block.createTransactionContext(strand, string("2pc"), true,
                string("initiator-block"), true);
    }

    /**
     * Sends one RemoteProtocol to the initiator at the context's registerAtURL and returns the
     * client's result unchanged, either a response record or an error value.
     */
    private Object register(MapValue context, String transactionId, String blockId, String protocolName) {
        MapValue protocol = (MapValue) new ___init().createRecordValue("RemoteProtocol");
        protocol.put(string("name"), string(protocolName));
        protocol.put(string("url"), string("http://127.0.0.1:1/" + blockId));
        ArrayValue protocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1,
                new ListInitialValueEntry[0]);
        protocols.add(0, protocol);
        return commons.getInitiatorClient(strand, (BString) context.get(string("registerAtURL")), true).call(strand,
                "register", string(transactionId), true, string(blockId), true, protocols, true);
    }

    @Test
    void aParticipantJoinsATransactionOfAnotherCoordinator() {
        MapValue context = begin();
        BString transactionId = (BString) context.get(string("transactionId"));
        // Joining with the initiator's registerAtURL makes this block register with the initiator
        // under the same transaction id.
        MapValue joined = (MapValue) transaction_block.beginTransaction(strand, transactionId, true,
                string("participant-block"), true, (BString) context.get(string("registerAtURL")), true,
                string("2pc"), true);
        assertEquals(transactionId, joined.get(string("transactionId")));
        ObjectValue initiated = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
        // The initiator keys its participants map by the id that commons.getParticipantId derives
        // from the block id.
        assertInstanceOf($value$RemoteParticipant.class, ((MapValue) initiated.get(string("participants"))).get(
                commons.getParticipantId(strand, string("participant-block"), true)));
        // Participated transactions are keyed transactionId:blockId, so joining with
        // participant-block adds the key <id>:participant-block.
        assertTrue(___init.participatedTransactions.containsKey(string(transactionId.getValue() + ":participant-block")));

        MapValue response = (MapValue) register(context, transactionId.getValue(), "other-block", "volatile");
        MapValue coordinatorProtocol = (MapValue) ((ArrayValue) response.get(string("coordinatorProtocols"))).get(0);
        assertEquals(string("volatile"), coordinatorProtocol.get(string("name")));
        assertEquals(string("http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/2pc/initiator-block"),
                coordinatorProtocol.get(string("url")));
    }

    @Test
    void theInitiatorRefusesUnknownTransactionsRepeatedParticipantsAndUnsupportedProtocols() {
        MapValue context = begin();
        String transactionId = ((BString) context.get(string("transactionId"))).getValue();
        // The steps depend on their order. An unknown id is refused first. Then one valid
        // registration for block is needed so that repeating it can give 409.
        assertRefused(register(context, "unknown", "block", "durable"), "404 Transaction-Unknown. Invalid TID:unknown");
        register(context, transactionId, "block", "durable");
        assertRefused(register(context, transactionId, "block", "durable"), "409 Already-Registered");
        // A block not yet registered, sending a protocol name the initiator does not support, gets
        // 400.
        assertRefused(register(context, transactionId, "another-block", "bogus"), "400 Invalid-Protocol");
    }

    @Test
    void theParticipantRefusesNotifyForAnUnknownTransactionOrBeforePrepare() {
        MapValue context = begin();
        BString transactionId = (BString) context.get(string("transactionId"));
        transaction_block.beginTransaction(strand, transactionId, true, string("participant-block"), true,
                (BString) context.get(string("registerAtURL")), true, string("2pc"), true);
        // The participant's 2pc client is addressed by the durable protocol URL of
        // participant-block.
        ObjectValue participant = commons.getParticipant2pcClient(strand, commons.getParticipantProtocolAt(strand,
                string("durable"), true, string("participant-block"), true), true);
        assertRefused(participant.call(strand, "notify", string("unknown"), true, string("commit"), true),
                "404 Transaction-Unknown. Invalid TID:unknown");
        // The participant knows this transaction but it was never prepared, so a commit
        // notification is refused with 400.
        assertRefused(participant.call(strand, "notify", transactionId, true, string("commit"), true),
                "400 Not-Prepared");
    }

    /**
     * Matches a substring, so the message may hold text around the status and reason; the full
     * message is shown if the assertion fails.
     */
    private static void assertRefused(Object result, String statusAndMessage) {
        assertInstanceOf(ErrorValue.class, result);
        String message = ((MapValue) ((ErrorValue) result).getDetails()).get(string("message")).toString();
        assertTrue(message.contains(statusAndMessage), message);
    }
}
