/*
 * Handles registration requests sent to this node as the initiator of a transaction. register
 * reads the transaction id, participant id and protocols from the request and looks the
 * transaction up in the shared initiatedTransactions map. It answers the caller either with an
 * error status or with the coordinator's protocol endpoints, and on success records the new
 * participant in the transaction's participants map. The reply goes out through commons.respond or
 * respondWithError, while the method itself gives nil. $init$ has no work besides the suspend and
 * resume bookkeeping, and the service has no fields.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The initiator service: participants of other coordinators register here.
 */
public class $value$InitiatorService__service_1 extends AbstractObjectValue implements ObjectValue {

    public $value$InitiatorService__service_1(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restores the saved result and state when this call resumes a suspended strand.
        if (strand.resumeIndex > 0) {
            InitiatorService__service_1_$init$Frame frame =
                    (InitiatorService__service_1_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call returns nil here at once; the frame code below runs only for a
                // restored state other than 0.
                return result;
            default:
                break;
        }
        InitiatorService__service_1_$init$Frame frame = new InitiatorService__service_1_$init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A participant registers for a transaction initiated here. It is refused when the transaction
     * is unknown (404), when it is registered already (409) or when this coordinator does not
     * support its protocols (400). Otherwise it joins the transaction's participants as a
     * RemoteParticipant and the answer lists the coordinator's protocol for each of its protocols.
     */
    public Object register(Strand strand, ObjectValue caller, boolean callerGiven, ObjectValue request,
                           boolean requestGiven, BString transactionBlockId, boolean transactionBlockIdGiven,
                           MapValue regReq, boolean regReqGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString participantId = null;
        BString transactionId = null;
        ObjectValue txn = null;
        ArrayValue participantProtocols = null;
        ArrayValue coordinatorProtocols = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InitiatorService__service_1_registerFrame frame =
                    (InitiatorService__service_1_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            caller = frame._2;
            callerGiven = frame._syn0;
            request = frame._3;
            requestGiven = frame._syn1;
            transactionBlockId = frame._4;
            transactionBlockIdGiven = frame._syn2;
            regReq = frame._5;
            regReqGiven = frame._syn3;
            participantId = frame._11;
            transactionId = frame._12;
            participantProtocols = frame._19;
            txn = frame._25;
            coordinatorProtocols = frame._136;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The three request fields are read up front because every branch below needs the
                // ids for its reply.
                participantId = (BString) regReq.get(new BmpStringValue("participantId"));
                transactionId = (BString) regReq.get(new BmpStringValue("transactionId"));
                participantProtocols = (ArrayValue) regReq.get(new BmpStringValue("participantProtocols"));
                // Only transactions started here are in initiatedTransactions, keyed by
                // transaction id; any other id gets a 404.
                txn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
                // The checks run in this order, so a request that is both a duplicate and
                // protocol-incompatible gets 409, not 400.
                if (txn == null) {
                    commons.respondWithError(strand, caller, 404L, "Transaction-Unknown. Invalid TID:"
                            + transactionId.getValue());
                } else if (service_initiator.isRegisteredParticipant(strand, participantId, true,
                        (MapValue) txn.get(new BmpStringValue("participants")), true)) {
                    // A participant id already in the transaction's participants map is refused,
                    // so each id maps to one RemoteParticipant.
                    commons.respondWithError(strand, caller, 409L, "Already-Registered. TID:" + transactionId.getValue()
                            + ",participant ID:" + participantId.getValue());
                } else if (!service_initiator.protocolCompatible(strand,
                        (BString) txn.get(new BmpStringValue("coordinationType")), true, participantProtocols, true)) {
                    // For TID T and participant P the caller gets 400 with "Invalid-Protocol in
                    // remote participant. TID:T,participant ID:P".
                    commons.respondWithError(strand, caller, 400L, "Invalid-Protocol in remote participant. TID:"
                            + transactionId.getValue() + ",participant ID:" + participantId.getValue());
                } else {
                    // Built through the module's createObjectValue from (value, given) pairs for
                    // id, transaction id and protocols, then stored in the participants map before
                    // the reply is sent, so a repeat of the same request hits the 409 branch.
                    ObjectValue participant = new ___init().createObjectValue("RemoteParticipant", null, strand, null,
                            new Object[]{participantId, true, transactionId, true, participantProtocols, true});
                    ((MapValue) txn.get(new BmpStringValue("participants"))).put(participantId, participant);
                    // Gets one RemoteProtocol per participant protocol, in the same order: with
                    // two protocols the list gets entries at index 0 and 1.
                    coordinatorProtocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    for (int i = 0; i < participantProtocols.size(); i++) {
                        // protoName gives the name of entry i; the url is the coordinator's
                        // endpoint for that protocol and this transaction block.
                        BString name = service_initiator.protoName(strand, participantProtocols.get(i), true);
                        MapValue protocol = new $value$RemoteProtocol<BString, Object>(___init.$type$RemoteProtocol);
                        $value$RemoteProtocol.$init(strand, protocol);
                        protocol.put(new BmpStringValue("name"), name);
                        protocol.put(new BmpStringValue("url"), service_initiator.getCoordinatorProtocolAt(strand, name,
                                true, transactionBlockId, true));
                        coordinatorProtocols.add(i, protocol);
                    }
                    // The 200 reply echoes the transaction id next to the coordinator's protocol
                    // list.
                    MapValue response = new $value$RegistrationResponse<BString, Object>(___init.$type$RegistrationResponse);
                    $value$RegistrationResponse.$init(strand, response);
                    response.put(new BmpStringValue("transactionId"), transactionId);
                    response.put(new BmpStringValue("coordinatorProtocols"), coordinatorProtocols);
                    commons.respond(strand, caller, 200L, response);
                }
            // Every branch falls through to return result, which none of them sets, so the method
            // gives nil and answers only through caller.
            case 1:
                return result;
            default:
                break;
        }
        // Reached only from a restored state other than 0 or 1; saves the locals back for a later
        // resume.
        InitiatorService__service_1_registerFrame frame = new InitiatorService__service_1_registerFrame();
        frame._1 = result;
        frame._2 = caller;
        frame._syn0 = callerGiven;
        frame._3 = request;
        frame._syn1 = requestGiven;
        frame._4 = transactionBlockId;
        frame._syn2 = transactionBlockIdGiven;
        frame._5 = regReq;
        frame._syn3 = regReqGiven;
        frame._11 = participantId;
        frame._12 = transactionId;
        frame._19 = participantProtocols;
        frame._25 = txn;
        frame._136 = coordinatorProtocols;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments come as value and given flag pairs; register expects caller, request, block id
        // and regReq at args 0, 2, 4 and 6.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand);
            case "register":
                return this.register(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // The service has no fields, so every key is unknown and throws.
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // The update check runs first, then every key throws, since no field exists.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        // Same as set, but with the initialization variant of the check.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
