/*
 * Represents a participant whose work runs in this process, bound to one transaction block through
 * participatedTxn. The coordinator calls prepare with a protocol name and later notify with the
 * decision. Each scans participantProtocols for matching names and hands the work to prepareMe or
 * notifyMe, which call the transaction_block resource manager functions for the block and write
 * the resulting state into participatedTxn. $init$ must run first, since the other methods read
 * the fields without checks. Only $init$ keeps suspend and resume frames; the other methods keep
 * none.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A participant in this process: its prepare and notify run the functions that the participant registered.
 */
public class $value$LocalParticipant extends AbstractObjectValue implements ObjectValue {
    /**
     * Identifies this participant; set by $init$ and not read by the methods here.
     */
    BString participantId;
    /**
     * The transaction object this participant belongs to: its transactionId and transactionBlockId
     * entries are read, and its state entry is written.
     */
    ObjectValue participatedTxn;
    /**
     * The protocols this participant takes part in; prepare and notify match names against them.
     */
    ArrayValue participantProtocols;

    public $value$LocalParticipant(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, BString participantId, boolean participantIdGiven, ObjectValue participatedTxn,
                         boolean participatedTxnGiven, ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_$init$Frame frame = (LocalParticipant_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            participantId = frame._2;
            participantIdGiven = frame._syn0;
            participatedTxn = frame._3;
            participatedTxnGiven = frame._syn1;
            participantProtocols = frame._4;
            participantProtocolsGiven = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 copies the three arguments into the fields and falls through to return
                // nil.
                this.participantId = participantId;
                this.participatedTxn = participatedTxn;
                this.participantProtocols = participantProtocols;
            case 1:
                return result;
            default:
                break;
        }
        // Pushed only for a restored state other than 0 or 1.
        LocalParticipant_$init$Frame frame = new LocalParticipant_$init$Frame();
        frame._1 = result;
        frame._2 = participantId;
        frame._syn0 = participantIdGiven;
        frame._3 = participatedTxn;
        frame._syn1 = participatedTxnGiven;
        frame._4 = participantProtocols;
        frame._syn2 = participantProtocolsGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Tells this participant the outcome of its block, action "commit" or "abort", on each of its
     * protocols, or on the one named; nil when none is.
     */
    public Object notify(Strand strand, BString action, boolean actionGiven, BString protocolName,
                         boolean protocolNameGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // Each matching entry triggers a full notifyMe, so a name listed twice commits or aborts
        // twice; the last outcome is returned.
        for (int i = 0; i < this.participantProtocols.size(); i++) {
            // A null protocolName matches every entry: with two protocols and no name, notifyMe
            // runs twice.
            if (protocolName == null || protocolName.equals(service_initiator.protoName(strand,
                    this.participantProtocols.get(i), true))) {
                // The block id comes from participatedTxn, not from the caller.
                result = this.notifyMe(strand, action, true,
                        (BString) this.participatedTxn.get(new BmpStringValue("transactionBlockId")), true);
            }
        }
        return result;
    }

    /**
     * Commits or aborts this participant's block: the functions it registered run, and its
     * transaction moves to "committed" or "aborted".
     */
    public Object notifyMe(Strand strand, BString action, boolean actionGiven, BString participatedTxnBlockId,
                           boolean participatedTxnBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Read once, so the resource manager call and the error text use the same id.
        BString transactionId = (BString) this.participatedTxn.get(new BmpStringValue("transactionId"));
        // Any action other than exactly "commit" is handled as an abort.
        boolean commit = action.getValue().equals("commit");
        boolean done = commit
                ? transaction_block.commitResourceManagers(strand, transactionId, true, participatedTxnBlockId, true)
                : transaction_block.abortResourceManagers(strand, transactionId, true, participatedTxnBlockId, true);
        // On failure the state entry keeps its value and an error of reason
        // {ballerina/transactions}TransactionError is returned, such as "Aborting local resource
        // managers failed for transaction: T".
        if (!done) {
            return BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                    (commit ? "Committing" : "Aborting") + " local resource managers failed for transaction: "
                            + transactionId);
        }
        // The state is written only after the resource managers succeeded, and the same string is
        // returned.
        BString outcome = new BmpStringValue(commit ? "committed" : "aborted");
        this.participatedTxn.set(new BmpStringValue("state"), outcome);
        return outcome;
    }

    /**
     * Prepares this participant's block if it has the protocol; gives [the outcome of prepareMe,
     * or nil without the protocol, this participant].
     */
    public Object prepare(Strand strand, BString protocol, boolean protocolGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stays null when no protocol name matches, so the pair carries nil in its first slot.
        Object status = null;
        for (int i = 0; i < this.participantProtocols.size(); i++) {
            // protocol is required: equals is called on it, so a null protocol throws
            // NullPointerException instead of matching everything as in notify.
            if (protocol.equals(service_initiator.protoName(strand, this.participantProtocols.get(i), true))) {
                status = this.prepareMe(strand, (BString) this.participatedTxn.get(new BmpStringValue("transactionId")),
                        true, (BString) this.participatedTxn.get(new BmpStringValue("transactionBlockId")), true);
            }
        }
        // A two-element list of any: index 0 holds the status and index 1 this participant, for
        // example ["prepared", this] after a successful prepare.
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1L, new ListInitialValueEntry[0]);
        result.add(0, status);
        result.add(1, this);
        return result;
    }

    /**
     * "prepared" when what the block registered is prepared, and its transaction moves to
     * "prepared"; else "aborted".
     */
    public Object prepareMe(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                            boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // On failure the state entry is not changed; only the returned "aborted" signals it.
        if (!transaction_block.prepareResourceManagers(strand, transactionId, true, transactionBlockId, true)) {
            return new BmpStringValue("aborted");
        }
        BString prepared = new BmpStringValue("prepared");
        // The state moves to prepared only after prepareResourceManagers returned true.
        this.participatedTxn.set(new BmpStringValue("state"), prepared);
        return prepared;
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments come as value and given flag pairs; $init$ expects id, transaction and
        // protocols at args 0, 2 and 4.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (BString) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return this.prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "prepareMe":
                return this.prepareMe(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "notify":
                return this.notify(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "notifyMe":
                return this.notifyMe(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // The three fields are readable by name; any other key throws.
        switch (fieldName) {
            case "participantId":
                return this.participantId;
            case "participatedTxn":
                return this.participatedTxn;
            case "participantProtocols":
                return this.participantProtocols;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // The update check runs before the name is matched; a value of the wrong type then fails
        // the field's cast.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "participantId":
                this.participantId = (BString) value;
                return;
            case "participatedTxn":
                this.participatedTxn = (ObjectValue) value;
                return;
            case "participantProtocols":
                this.participantProtocols = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        // Same as set, but with the initialization variant of the check.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "participantId":
                this.participantId = (BString) value;
                return;
            case "participatedTxn":
                this.participatedTxn = (ObjectValue) value;
                return;
            case "participantProtocols":
                this.participantProtocols = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
