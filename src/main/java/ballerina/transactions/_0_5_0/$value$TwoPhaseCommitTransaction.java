/*
 * Keeps one two-phase-commit transaction as a Ballerina object: its ids, coordination type, a map
 * of participant objects keyed by participant id, coordinator protocols, creation time and a state
 * string. twoPhaseCommit drives the protocol. A state of "aborted", set by markForAbortion, or an
 * "abort" vote from prepareParticipants sends it to abortInitiatorTransaction. Otherwise it moves
 * to "prepared", has notifyParticipants send "commit", and moves to "committed" when no error came
 * back. prepareParticipants may drop participants through removeParticipant while it runs, so the
 * commit notify reaches only those left; generic access goes through call, get and set, which
 * switch on the member name.
 */
package ballerina.transactions._0_5_0;

import java.util.ArrayList;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A transaction coordinated with two-phase commit, with its participants and its state.
 */
public class $value$TwoPhaseCommitTransaction extends AbstractObjectValue implements ObjectValue {
    /**
     * With transactionBlockId, this keys the transaction in participatedTransactions:
     * getParticipatedTransactionId in commons joins the two with a colon.
     */
    BString transactionId;
    BString transactionBlockId;
    BString coordinationType;
    boolean isInitiated;
    /**
     * Participant objects keyed by participant id; removeParticipant deletes by that key, and
     * prepareParticipants reads it back from each participant's participantId field.
     */
    MapValue participants;
    ArrayValue coordinatorProtocols;
    /**
     * Wall-clock milliseconds taken in $init$; the cleanup in commons measures the transaction's
     * age from it.
     */
    long createdTime;
    /**
     * The methods here store "active", "prepared", "committed" or "aborted"; twoPhaseCommit and
     * the cleanup in commons compare against these exact strings.
     */
    BString state;
    boolean possibleMixedOutcome;

    public $value$TwoPhaseCommitTransaction(BObjectType type) {
        super(type);
    }

    /**
     * A new transaction is active, not initiated here until its initiator marks it, and has no
     * participants and no coordinator protocols yet; createdTime is now in milliseconds.
     */
    public Object $init$(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                         boolean transactionBlockIdGiven, BString coordinationType, boolean coordinationTypeGiven) {
        // A cancelled strand stops here before any field is touched; every method below opens with
        // the same check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.transactionId = transactionId;
        this.transactionBlockId = transactionBlockId;
        this.coordinationType = coordinationType;
        this.isInitiated = false;
        // A new empty map for each transaction, so no two transactions share a participants map.
        this.participants = new MapValueImpl<BString, Object>(new BMapType(___init.$type$Participant, false));
        // Entries may be LocalProtocol values, RemoteProtocol values or nil; the list starts with
        // no entries.
        this.coordinatorProtocols = new ArrayValueImpl(new BArrayType(new BUnionType(new BType[]{
                ___init.$type$LocalProtocol, ___init.$type$RemoteProtocol, BTypes.typeNull}, 7, false), -1, false), -1L,
                new ListInitialValueEntry[0]);
        this.createdTime = System.currentTimeMillis();
        this.state = new BmpStringValue("active");
        this.possibleMixedOutcome = false;
        return null;
    }

    /**
     * Sends action ("commit" or "abort") to every participant, on its protocol named
     * protocolName, or on all with nil. Gives "committed" or "aborted" when each took it, or the
     * error of the last participant that failed.
     */
    public Object notifyParticipants(Strand strand, BString action, boolean actionGiven,
                                     BString protocolName, boolean protocolNameGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The success value is fixed from action before any participant is called: "commit" gives
        // "committed", and any other action, "abort" included, gives "aborted".
        Object result = action.getValue().equals("commit") ? new BmpStringValue("committed") : new BmpStringValue("aborted");
        // Walks a copy of the values, so a change to participants during a notify call cannot
        // disturb the loop.
        for (Object participant : new ArrayList<>(this.participants.values())) {
            Object notified = ((ObjectValue) participant).call(strand, "notify", action, true,
                    protocolName, protocolNameGiven);
            // An error does not stop the loop: every participant is still notified, and a later
            // error replaces an earlier one. With three participants where the first and third
            // fail, the third's error is returned.
            if (notified instanceof ErrorValue) {
                result = notified;
            }
        }
        return result;
    }

    /**
     * The initiator aborts: every participant is told to abort, then the transaction is aborted.
     */
    public Object abortInitiatorTransaction(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // On an error the state keeps its earlier value. It becomes "aborted" only when no notify
        // failed, and then the "aborted" string from notifyParticipants is returned.
        Object result = this.notifyParticipants(strand, new BmpStringValue("abort"), true, null, false);
        if (result instanceof ErrorValue) {
            return result;
        }
        this.state = new BmpStringValue("aborted");
        return result;
    }

    /**
     * A participant aborts its own part: the aborted functions registered for its block run.
     */
    public Object abortLocalParticipantTransaction(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A false result gives a TransactionError naming the transaction id, and the state keeps
        // its earlier value.
        if (!transaction_block.abortResourceManagers(strand, this.transactionId, true, this.transactionBlockId, true)) {
            return BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                    "Aborting local resource managers failed for transaction: " + this.transactionId);
        }
        this.state = new BmpStringValue("aborted");
        return new BmpStringValue("aborted");
    }

    /**
     * Ends the transaction: a transaction marked for abortion aborts; otherwise its participants
     * are prepared and then told to commit if every one prepared, or to abort. Gives "committed"
     * or "aborted", or the error of a participant that could not be notified.
     */
    public Object twoPhaseCommit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A marked transaction skips prepare entirely, but its participants are still told to
        // abort.
        if (this.state.getValue().equals("aborted")) {
            return this.abortInitiatorTransaction(strand);
        }
        // Only the "durable" protocol is prepared. The cast holds because prepareParticipants
        // returns only the strings "commit" or "abort".
        BString decision = (BString) this.prepareParticipants(strand, new BmpStringValue("durable"), true);
        if (decision.getValue().equals("abort")) {
            return this.abortInitiatorTransaction(strand);
        }
        // Set before the commit notify, so a failed notify leaves the transaction "prepared" and
        // returns the error; nothing in this class moves it back to "active".
        this.state = new BmpStringValue("prepared");
        Object result = this.notifyParticipants(strand, new BmpStringValue("commit"), true, null, false);
        if (!(result instanceof ErrorValue)) {
            this.state = new BmpStringValue("committed");
        }
        return result;
    }

    /**
     * Marks the transaction so that ending it aborts it.
     */
    public Object markForAbortion(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the state changes; participants hear nothing until twoPhaseCommit runs.
        this.state = new BmpStringValue("aborted");
        return null;
    }

    /**
     * Asks every participant to prepare its protocol. A participant that is read-only, or that
     * committed already, has nothing more to do and is removed; one without the protocol has no
     * say. Gives "commit" when no participant aborted or failed, else "abort".
     */
    public Object prepareParticipants(Strand strand, BString protocol, boolean protocolGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Starts true and can only become false, so a single veto decides "abort".
        boolean commit = true;
        // Walks a copy because removeParticipant deletes from participants inside the loop;
        // removing entries while iterating the live values would break the iteration.
        for (Object participant : new ArrayList<>(this.participants.values())) {
            // prepare gives a list whose first element is the status.
            ArrayValue prepared = (ArrayValue) ((ObjectValue) participant).call(strand, "prepare", protocol, true);
            Object status = prepared.get(0);
            // An error or "aborted" vetoes the commit, but the loop goes on, so every participant
            // is still asked.
            if (status instanceof ErrorValue || new BmpStringValue("aborted").equals(status)) {
                commit = false;
            } else if (status != null && !status.equals(new BmpStringValue("prepared"))) {
                this.removeParticipant(strand, (BString) ((ObjectValue) participant).get(new BmpStringValue("participantId")),
                        true, (BString) status, true);
            }
        }
        return new BmpStringValue(commit ? "commit" : "abort");
    }

    /**
     * Removes the entry keyed by participantId; an id that is not present leaves the map as it
     * was.
     */
    public Object removeParticipant(Strand strand, BString participantId, boolean participantIdGiven, BString reason,
                                    boolean reasonGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.participants.remove(participantId);
        return null;
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments come in value and given-flag pairs in signature order, so the flags sit at the
        // odd indexes; an unknown name throws BLangRuntimeException.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (BString) args[4], (Boolean) args[5]);
            case "notifyParticipants":
                return this.notifyParticipants(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "twoPhaseCommit":
                return this.twoPhaseCommit(strand);
            case "markForAbortion":
                return this.markForAbortion(strand);
            case "prepareParticipants":
                return this.prepareParticipants(strand, (BString) args[0], (Boolean) args[1]);
            case "removeParticipant":
                return this.removeParticipant(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "abortInitiatorTransaction":
                return this.abortInitiatorTransaction(strand);
            case "abortLocalParticipantTransaction":
                return this.abortLocalParticipantTransaction(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * Primitive fields come back boxed as Boolean or Long; an unknown name throws.
     */
    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "transactionId":
                return this.transactionId;
            case "transactionBlockId":
                return this.transactionBlockId;
            case "coordinationType":
                return this.coordinationType;
            case "isInitiated":
                return this.isInitiated;
            case "participants":
                return this.participants;
            case "coordinatorProtocols":
                return this.coordinatorProtocols;
            case "createdTime":
                return this.createdTime;
            case "state":
                return this.state;
            case "possibleMixedOutcome":
                return this.possibleMixedOutcome;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // The update is checked before the switch, so a rejected value leaves every field as it
        // was. The casts require each field's value type, such as a Long for createdTime.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "transactionId":
                this.transactionId = (BString) value;
                return;
            case "transactionBlockId":
                this.transactionBlockId = (BString) value;
                return;
            case "coordinationType":
                this.coordinationType = (BString) value;
                return;
            case "isInitiated":
                this.isInitiated = (Boolean) value;
                return;
            case "participants":
                this.participants = (MapValue) value;
                return;
            case "coordinatorProtocols":
                this.coordinatorProtocols = (ArrayValue) value;
                return;
            case "createdTime":
                this.createdTime = (Long) value;
                return;
            case "state":
                this.state = (BString) value;
                return;
            case "possibleMixedOutcome":
                this.possibleMixedOutcome = (Boolean) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        // Differs from set only in the check it runs first.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "transactionId":
                this.transactionId = (BString) value;
                return;
            case "transactionBlockId":
                this.transactionBlockId = (BString) value;
                return;
            case "coordinationType":
                this.coordinationType = (BString) value;
                return;
            case "isInitiated":
                this.isInitiated = (Boolean) value;
                return;
            case "participants":
                this.participants = (MapValue) value;
                return;
            case "coordinatorProtocols":
                this.coordinatorProtocols = (ArrayValue) value;
                return;
            case "createdTime":
                this.createdTime = (Long) value;
                return;
            case "state":
                this.state = (BString) value;
                return;
            case "possibleMixedOutcome":
                this.possibleMixedOutcome = (Boolean) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
