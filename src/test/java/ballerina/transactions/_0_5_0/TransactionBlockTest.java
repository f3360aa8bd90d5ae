/*
 * Runs transaction blocks through transaction_block.beginTransactionInitiator, with Java lambdas
 * wrapped as Ballerina function values. Each wrapper appends its name to the shared ran list
 * before its body runs, so each test checks the order in which the body, participants and the
 * committed, aborted and retry functions ran. Local participants join on the body's own strand. A
 * remote participant gets a fresh strand, given the initiator's transaction context. The outcomes
 * tested are a commit, an abort after an error or markForAbortion, retries, and a refused nested
 * block.
 */
package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Transaction blocks run with this coordinator as initiator, with local and remote participants. */
class TransactionBlockTest {
    /**
     * Synchronized so that names appended from any thread running a wrapped function are kept.
     * Each test instance starts with an empty list.
     */
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    /**
     * The strand arrives as args[0]. The name is recorded before the body runs, so a body that
     * throws still leaves its name, which the retry test relies on.
     */
    private FPValue function(String name, Function<Strand, Object> body) {
        return new FPValue(args -> {
            ran.add(name);
            return body.apply((Strand) args[0]);
        }, null, name, false);
    }

    /**
     * A function that only records its name and returns null.
     */
    private FPValue record(String name) {
        return function(name, strand -> null);
    }

    /** A participant function of this process that gives result. */
    private Object participant(Strand strand, Object result) {
        // Registers participant with its function and its committed and aborted functions, on the
        // strand of the enclosing block.
        return transaction_block.beginLocalParticipant(strand, new BmpStringValue("participant"), true,
                function("participant", s -> result), true, record("participant committed"), true,
                record("participant aborted"), true);
    }

    /**
     * A participant function of another coordinator that gives result: it runs on a strand of its
     * own, given the context of the initiator's strand, and is prepared and notified over HTTP.
     */
    private Object remoteParticipant(Strand initiator, Object result) {
        Strand remote = Coordinator.strand();
        // Copying the initiator's context onto the new strand makes beginRemoteParticipant join
        // the initiator's transaction rather than start its own.
        transaction_block.setTransactionContext(remote, TransactionResourceManager.getTransactionContext(initiator),
                true, null, false);
        return transaction_block.beginRemoteParticipant(remote, new BmpStringValue("remote"), true,
                function("remote participant", s -> result), true, record("remote committed"), true,
                record("remote aborted"), true);
    }

    /**
     * Gives the body's result when the block commits, else an error; retries is how many extra
     * runs the body may get.
     */
    private Object block(long retries, Function<Strand, Object> body) {
        return transaction_block.beginTransactionInitiator(Coordinator.strand(), new BmpStringValue("block"), true,
                retries, true, function("body", body), true, record("retry"), true, record("committed"), true,
                record("aborted"), true);
    }

    private static ErrorValue failure() {
        // A Ballerina error value with reason failed, used as a failing result or thrown.
        return BallerinaErrors.createError("failed");
    }

    @Test
    void aBlockWhoseBodyAndParticipantSucceedCommits() {
        Object result = block(0, strand -> {
            assertEquals(new BmpStringValue("ok"), participant(strand, new BmpStringValue("ok")));
            return new BmpStringValue("done");
        });
        assertEquals(new BmpStringValue("done"), result);
        // The participant runs inside the body. On commit its committed function runs before the
        // block's own.
        assertEquals(List.of("body", "participant", "participant committed", "committed"), ran);
    }

    @Test
    void aBlockWithARemoteParticipantCommits() {
        assertEquals(new BmpStringValue("done"), block(0, strand -> {
            assertEquals(new BmpStringValue("ok"), remoteParticipant(strand, new BmpStringValue("ok")));
            return new BmpStringValue("done");
        }));
        assertEquals(List.of("body", "remote participant", "remote committed", "committed"), ran);
    }

    @Test
    void aRemoteParticipantThatPreparesAbortedAbortsEveryParticipant() {
        List<Object> transactionIds = new ArrayList<>();
        assertInstanceOf(ErrorValue.class, block(0, strand -> {
            transactionIds.add(transaction_block.getCurrentTransactionId(strand));
            participant(strand, null);
            // The remote function fails, so its call should give an ErrorValue. The body then
            // returns null, which makes the remote participant, not the body, the cause of the
            // abort.
            return remoteParticipant(strand, failure()) instanceof ErrorValue ? null : failure();
        }));
        // Aborted functions run for the remote participant first, then for the local one, then for
        // the block.
        assertEquals(List.of("body", "participant", "remote participant", "remote aborted", "participant aborted",
                "aborted"), ran);
        // After the abort, the remote entry transactionId:remote is gone from
        // participatedTransactions; the id is captured inside the body.
        assertFalse(___init.participatedTransactions.containsKey(new BmpStringValue(transactionIds.get(0) + ":remote")));
    }

    @Test
    void aFailingBodyAbortsAndTheAbortedFunctionsRun() {
        assertInstanceOf(ErrorValue.class, block(0, strand -> {
            participant(strand, null);
            return failure();
        }));
        assertEquals(List.of("body", "participant", "participant aborted", "aborted"), ran);
    }

    @Test
    void aFailingParticipantMakesTheOutcomeAbort() {
        assertInstanceOf(ErrorValue.class, block(0, strand -> {
            // The participant's error is handed back to the body. The block still aborts even
            // though the body itself returns null.
            assertInstanceOf(ErrorValue.class, participant(strand, failure()));
            return null;
        }));
        assertEquals(List.of("body", "participant", "participant aborted", "aborted"), ran);
    }

    @Test
    void retriesRerunTheBodyUpToTheCount() {
        assertInstanceOf(ErrorValue.class, block(2, strand -> {
            throw failure();
        }));
        // With a count of 2 the body runs three times, with the retry function between runs, and
        // aborted runs after the last failure.
        assertEquals(List.of("body", "retry", "body", "retry", "body", "aborted"), ran);
        // A negative retry count gives an error, although the body would succeed.
        assertInstanceOf(ErrorValue.class, block(-1, strand -> null));
    }

    @Test
    void aTransactionMarkedForAbortionAborts() {
        assertInstanceOf(ErrorValue.class, block(0, strand -> {
            participant(strand, null);
            ObjectValue txn = (ObjectValue) ___init.initiatedTransactions.get(
                    transaction_block.getCurrentTransactionId(strand));
            // Looks up the initiated transaction object by the current id and marks it; the block
            // then aborts instead of committing.
            return txn.call(strand, "markForAbortion");
        }));
        assertEquals(List.of("body", "participant", "participant aborted", "aborted"), ran);
    }

    @Test
    void theCurrentTransactionIsKnownOnlyInsideTheBlock() {
        Strand outside = Coordinator.strand();
        // Outside any block the strand is not nested and the current transaction id is the empty
        // string.
        assertFalse(transaction_block.isNestedTransaction(outside));
        assertEquals(new BmpStringValue(""), transaction_block.getCurrentTransactionId(outside));
        block(0, strand -> {
            assertTrue(transaction_block.isNestedTransaction(strand));
            assertTrue(___init.initiatedTransactions.containsKey(transaction_block.getCurrentTransactionId(strand)));
            // A second block started on a strand already inside one gives an error, and none of
            // its functions run.
            assertInstanceOf(ErrorValue.class, transaction_block.beginTransactionInitiator(strand,
                    new BmpStringValue("nested"), true, 0, true, record("nested"), true, record("retry"), true,
                    record("committed"), true, record("aborted"), true));
            return null;
        });
        assertFalse(transaction_block.isNestedTransaction(outside));
        // Only the outer body and committed ran, which confirms the nested block ran nothing.
        assertEquals(List.of("body", "committed"), ran);
    }
}
