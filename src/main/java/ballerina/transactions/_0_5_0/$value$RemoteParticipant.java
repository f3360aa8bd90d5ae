/*
 * Represents a participant known to this coordinator through a list of protocol records, each
 * holding a name and a url, and reaches it over those URLs. $init$ stores the participant id, the
 * transaction id and the protocol list. Prepare and notify walk the list to choose URLs, and
 * prepareMe and notifyMe send the transaction id to each chosen URL through the client
 * commons.getParticipant2pcClient returns, invoking it by method name. The call, get and set
 * methods expose the methods and the three fields to the runtime by name.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A participant registered from another coordinator, reached over HTTP at its protocols' URLs.
 */
public class $value$RemoteParticipant extends AbstractObjectValue implements ObjectValue {
    BString participantId;
    BString transactionId;
    /**
     * Each element is read as a map with "name" and "url" entries; prepare and notify cast
     * elements to MapValue and the url to BString.
     */
    ArrayValue participantProtocols;

    public $value$RemoteParticipant(BObjectType type) {
        super(type);
    }

    /**
     * Only assigns the three fields; the given flags are not consulted, so each argument is stored
     * as passed.
     */
    public Object $init$(Strand strand, BString participantId, boolean participantIdGiven, BString transactionId,
                         boolean transactionIdGiven, ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.participantId = participantId;
        this.transactionId = transactionId;
        this.participantProtocols = participantProtocols;
        return null;
    }

    /**
     * Prepares this participant at the URL of its protocol of that name; gives [the outcome of
     * prepareMe, or nil without the protocol, this participant].
     */
    public Object prepare(Strand strand, BString protocol, boolean protocolGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stays nil when no protocol name matches, and the caller then sees nil at index 0 of the
        // result.
        Object status = null;
        // The loop does not stop at a match: with two entries named "durable", both URLs are
        // prepared and status keeps the second answer.
        for (int i = 0; i < this.participantProtocols.size(); i++) {
            MapValue participantProtocol = (MapValue) this.participantProtocols.get(i);
            // equals is called on the argument, so protocol must be non-null whenever the list has
            // elements.
            if (protocol.equals(participantProtocol.get(new BmpStringValue("name")))) {
                status = this.prepareMe(strand, (BString) participantProtocol.get(new BmpStringValue("url")), true);
            }
        }
        // The result is a list of any with the status at index 0 and this participant at index 1.
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1L, new ListInitialValueEntry[0]);
        result.add(0, status);
        result.add(1, this);
        return result;
    }

    /**
     * Tells this participant action ("commit" or "abort") at the URL of each of its protocols, or
     * of the one named; gives the last answer, or nil when no protocol is.
     */
    public Object notify(Strand strand, BString action, boolean actionGiven, BString protocolName,
                         boolean protocolNameGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stays nil if the list is empty or no protocol matches the given name.
        Object result = null;
        for (int i = 0; i < this.participantProtocols.size(); i++) {
            MapValue participantProtocol = (MapValue) this.participantProtocols.get(i);
            // A null protocolName selects every protocol; for example, with URLs A then B, action
            // "commit" is sent to A and then to B, and only B's answer is returned.
            if (protocolName == null || protocolName.equals(participantProtocol.get(new BmpStringValue("name")))) {
                result = this.notifyMe(strand, (BString) participantProtocol.get(new BmpStringValue("url")), true,
                        action, true);
            }
        }
        return result;
    }

    /**
     * Posts prepare to the participant at protocolUrl; gives its answer ("prepared", "aborted",
     * "committed" or "read-only") or an error.
     */
    public Object prepareMe(Strand strand, BString protocolUrl, boolean protocolUrlGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The remote prepare receives this participant's transaction id, and its result, value or
        // error, is returned unchanged.
        return commons.getParticipant2pcClient(strand, protocolUrl, true).call(strand, "prepare", this.transactionId, true);
    }

    /**
     * Posts action to the participant at protocolUrl; gives its answer ("committed" or
     * "aborted") or an error.
     */
    public Object notifyMe(Strand strand, BString protocolUrl, boolean protocolUrlGiven, BString action,
                           boolean actionGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Works like prepareMe but invokes the client's notify with the transaction id followed by
        // the action.
        return commons.getParticipant2pcClient(strand, protocolUrl, true).call(strand, "notify", this.transactionId, true,
                action, true);
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Each case unpacks (value, given) pairs in parameter order; for example, notify reads
        // action from args[0] and protocolName from args[2].
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return this.prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "notify":
                return this.notify(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "prepareMe":
                return this.prepareMe(strand, (BString) args[0], (Boolean) args[1]);
            case "notifyMe":
                return this.notifyMe(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // The three fields are the only readable keys; any other name throws.
        switch (fieldName) {
            case "participantId":
                return this.participantId;
            case "transactionId":
                return this.transactionId;
            case "participantProtocols":
                return this.participantProtocols;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // checkFieldUpdate sees the key and value before the assignment, and the cast then rejects
        // a value of the wrong Java type with ClassCastException.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "participantId":
                this.participantId = (BString) value;
                return;
            case "transactionId":
                this.transactionId = (BString) value;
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
        // Mirrors set, with checkFieldUpdateOnInitialization in place of checkFieldUpdate.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "participantId":
                this.participantId = (BString) value;
                return;
            case "transactionId":
                this.transactionId = (BString) value;
                return;
            case "participantProtocols":
                this.participantProtocols = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
