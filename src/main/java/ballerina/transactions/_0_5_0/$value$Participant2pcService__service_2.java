/*
 * Serves a coordinator's participant side of two-phase commit. Prepare and notify each read a
 * transaction id from the request record and look up the participated transaction in
 * ___init.participatedTransactions, then answer the caller through commons. Prepare moves a known
 * transaction to "prepared" or aborts it. Notify then expects "commit", accepted only after
 * "prepared", or "abort"; it records the final state and drops the entry from that shared map. The
 * call method routes runtime invocations to these by name, and the object has no fields, so every
 * get and set fails.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The participant service: the initiator prepares and notifies this coordinator's participants here.
 */
public class $value$Participant2pcService__service_2 extends AbstractObjectValue implements ObjectValue {

    public $value$Participant2pcService__service_2(BObjectType type) {
        super(type);
    }

    /**
     * Only the cancellation check runs here; as in every method below, a cancelled strand throws
     * before any state is read or changed.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * The initiator asks this coordinator to prepare its part of a transaction for a block. The
     * answer is "prepared" when what the block registered is prepared; "aborted", after aborting
     * it here, when the part was marked for abortion or could not prepare; an unknown
     * transaction gets 404.
     */
    public Object prepare(Strand strand, ObjectValue caller, boolean callerGiven, ObjectValue request,
                          boolean requestGiven, BString transactionBlockId, boolean transactionBlockIdGiven,
                          MapValue prepareReq, boolean prepareReqGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString transactionId = (BString) prepareReq.get(new BmpStringValue("transactionId"));
        // The entry is found under the id getParticipatedTransactionId builds from this
        // transactionId together with transactionBlockId, so both must match the registration for
        // the lookup to succeed.
        ObjectValue txn = (ObjectValue) ___init.participatedTransactions.get(commons.getParticipatedTransactionId(strand,
                transactionId, true, transactionBlockId, true));
        // An unknown id answers 404 with the raw transaction id in the text and leaves the shared
        // map untouched.
        if (txn == null) {
            commons.respondWithError(strand, caller, 404L, "Transaction-Unknown. Invalid TID:" + transactionId.getValue());
            return null;
        }
        // The else branch below replaces this value, so the response carries exactly one of
        // "prepared" or "aborted".
        BString outcome = new BmpStringValue("prepared");
        // The && short-circuits: a transaction whose state is already "aborted" never reaches
        // prepareResourceManagers and goes straight to the abort branch, as does one whose
        // resource managers answer false.
        if (!txn.get(new BmpStringValue("state")).equals(new BmpStringValue("aborted"))
                && transaction_block.prepareResourceManagers(strand, transactionId, true, transactionBlockId, true)) {
            txn.set(new BmpStringValue("state"), outcome);
        } else {
            // The entry stays in participatedTransactions after this abort, so a later notify for
            // the same ids still finds it.
            txn.call(strand, "abortLocalParticipantTransaction");
            outcome = new BmpStringValue("aborted");
        }
        // The record is created with its record type and its initializer is run before message is
        // written.
        MapValue prepareResponse = new $value$PrepareResponse<BString, Object>(___init.$type$PrepareResponse);
        $value$PrepareResponse.$init(strand, prepareResponse);
        prepareResponse.put(new BmpStringValue("message"), outcome);
        // Status is 200 for both outcomes; the caller learns of an abort only from the message
        // field.
        commons.respond(strand, caller, 200L, prepareResponse);
        return null;
    }

    /**
     * The initiator tells this coordinator to "commit" or "abort" its part of a transaction for a
     * block: the committed or aborted functions the block registered run, the part is forgotten
     * and the answer is "committed" or "aborted". An unknown transaction gets 404, a commit
     * before prepare or another message 400, and functions that failed 500.
     */
    public Object notify(Strand strand, ObjectValue caller, boolean callerGiven, ObjectValue request,
                         boolean requestGiven, BString transactionBlockId, boolean transactionBlockIdGiven,
                         MapValue notifyReq, boolean notifyReqGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString transactionId = (BString) notifyReq.get(new BmpStringValue("transactionId"));
        // message selects the branch below by its Java string value, so any text other than
        // exactly "commit" or "abort" is rejected with 400.
        BString message = (BString) notifyReq.get(new BmpStringValue("message"));
        BString participatedTransactionId = commons.getParticipatedTransactionId(strand, transactionId, true,
                transactionBlockId, true);
        ObjectValue txn = (ObjectValue) ___init.participatedTransactions.get(participatedTransactionId);
        BString outcome;
        if (txn == null) {
            commons.respondWithError(strand, caller, 404L, "Transaction-Unknown. Invalid TID:" + transactionId.getValue());
            return null;
        } else if (message.getValue().equals("commit")) {
            // Commit is accepted only from state "prepared"; for example, a commit arriving before
            // any successful prepare finds another state, gets 400 Not-Prepared, and the entry
            // stays in the map.
            if (!txn.get(new BmpStringValue("state")).equals(new BmpStringValue("prepared"))) {
                commons.respondWithError(strand, caller, 400L, "Not-Prepared. TID:" + transactionId.getValue());
                return null;
            }
            // A false from commitResourceManagers leaves outcome null, which the shared check
            // below turns into 500.
            outcome = transaction_block.commitResourceManagers(strand, transactionId, true, transactionBlockId, true)
                    ? new BmpStringValue("committed") : null;
        } else if (message.getValue().equals("abort")) {
            // Abort has no state check, so it is accepted whether or not prepare ran.
            outcome = transaction_block.abortResourceManagers(strand, transactionId, true, transactionBlockId, true)
                    ? new BmpStringValue("aborted") : null;
        } else {
            commons.respondWithError(strand, caller, 400L, "Invalid-Notify-Message:" + message.getValue());
            return null;
        }
        // On this failure path the entry is neither updated nor removed, so the same transaction
        // can be notified again.
        if (outcome == null) {
            commons.respondWithError(strand, caller, 500L, "Failed-EOT. TID:" + transactionId.getValue());
            return null;
        }
        // Only a successful end records the final state and removes the entry; a repeated notify
        // for the same ids then gets 404.
        txn.set(new BmpStringValue("state"), outcome);
        ___init.participatedTransactions.remove(participatedTransactionId);
        MapValue notifyResponse = new $value$NotifyResponse<BString, Object>(___init.$type$NotifyResponse);
        $value$NotifyResponse.$init(strand, notifyResponse);
        notifyResponse.put(new BmpStringValue("message"), outcome);
        commons.respond(strand, caller, 200L, notifyResponse);
        return null;
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments arrive as (value, given) pairs in parameter order, so prepare and notify each
        // read args[0] to args[7]; a wrong type throws ClassCastException, and an unknown name
        // falls through to the runtime exception.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand);
            case "prepare":
                return this.prepare(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            case "notify":
                return this.notify(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // With no fields, every key reaches the default and throws.
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // checkFieldUpdate sees the key and value first; whatever it allows, the switch still
        // throws because no field exists.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        // Mirrors set, with checkFieldUpdateOnInitialization in place of checkFieldUpdate.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
