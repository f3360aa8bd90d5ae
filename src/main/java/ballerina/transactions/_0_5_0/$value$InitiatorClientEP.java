/*
 * Holds an HTTP client pointed at a remote initiator and uses it to register participants there.
 * Construction goes through $init$, which delegates to init; init builds the http Client from conf
 * and only then stores it in httpClient, so register must run after init has finished. $init$ and
 * init can be suspended: on entry each pops a saved frame when the strand's resumeIndex is
 * positive and restores its locals and state, and on a yield each pushes a fresh frame so the next
 * call resumes where it stopped. call, get and set give the runtime access by name.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The client of a remote initiator's registration endpoint.
 */
public class $value$InitiatorClientEP extends AbstractObjectValue implements ObjectValue {
    /**
     * Null until init completes without yielding; register posts through it.
     */
    ObjectValue httpClient;

    public $value$InitiatorClientEP(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, MapValue conf, boolean confGiven) {
        // A cancelled strand throws here, before any state is read or changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield; the frame on top belongs
        // to it and is popped, restoring arguments, result and state.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_$init$Frame frame = (InitiatorClientEP_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            conf = frame._2;
            confGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Falls through into case 1, so a fresh call and a resumed one both reach init.
                state = 1;
            case 1:
                // confGiven is passed as true whatever the caller gave, so init always treats conf
                // as supplied.
                result = this.init(strand, conf, true);
                // When init yielded it has already pushed its own frame; breaking out pushes this
                // one on top, so on resume this method pops first and init then pops its own.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        InitiatorClientEP_$init$Frame frame = new InitiatorClientEP_$init$Frame();
        frame._1 = result;
        frame._2 = conf;
        frame._syn0 = confGiven;
        frame.state = state;
        // resumeIndex grows by one for each suspended call; the pops on entry undo it in reverse
        // order.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Makes the http Client for conf's registerAtURL with conf's timeout and retry config.
     */
    public Object init(Strand strand, MapValue conf, boolean confGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue client = null;
        BString url = null;
        MapValue clientConfig = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_initFrame frame = (InitiatorClientEP_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            conf = frame._2;
            confGiven = frame._syn0;
            client = frame._3;
            url = frame._7;
            clientConfig = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The client object is created here, but it is only configured by its own $init$
                // in state 1.
                client = new ballerina.http._1_0_0.$value$Client((BObjectType) ballerina.http._1_0_0.___init.$type$Client);
                // The URL comes from conf's registerAtURL entry; a value that is not a string
                // fails this cast.
                url = (BString) conf.get(new BmpStringValue("registerAtURL"));
                // The whole conf map serves as the client's configuration.
                clientConfig = conf;
                // State 1 is set before the call, so a resume after a yield repeats only the
                // client's $init$, reusing the client and url restored from the frame.
                state = 1;
            case 1:
                result = client.call(strand, "$init$", url, true, clientConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                // httpClient is set only after the client's init has returned without yielding, so
                // a yield never leaves an unconfigured client in the field.
                this.httpClient = client;
                return result;
            default:
                break;
        }
        InitiatorClientEP_initFrame frame = new InitiatorClientEP_initFrame();
        frame._1 = result;
        frame._2 = conf;
        frame._syn0 = confGiven;
        frame._3 = client;
        frame._7 = url;
        frame._11 = clientConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Registers a participant block of this coordinator with the initiator: posts a
     * RegistrationRequest with the block's participant id and protocols. Gives the initiator's
     * RegistrationResponse, or an error with its status and message.
     */
    public Object register(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                           boolean transactionBlockIdGiven, ArrayValue participantProtocols,
                           boolean participantProtocolsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue registrationRequest = null;
        Object response = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_registerFrame frame = (InitiatorClientEP_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            transactionId = frame._2;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._3;
            transactionBlockIdGiven = frame._syn1;
            participantProtocols = frame._4;
            participantProtocolsGiven = frame._syn2;
            registrationRequest = frame._12;
            response = frame._46;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A new request is built on each call: created, given its defaults by $init, then
                // filled.
                registrationRequest = new $value$RegistrationRequest<BString, Object>(___init.$type$RegistrationRequest);
                $value$RegistrationRequest.$init(strand, registrationRequest);
                registrationRequest.put(new BmpStringValue("transactionId"), transactionId);
                // The participant id sent is derived from the block id by
                // commons.getParticipantId, not passed through as given.
                registrationRequest.put(new BmpStringValue("participantId"),
                        commons.getParticipantId(strand, transactionBlockId, true));
                registrationRequest.put(new BmpStringValue("participantProtocols"), participantProtocols);
                // The empty path posts to the registerAtURL itself.
                response = commons.post(strand, this.httpClient, "", registrationRequest);
                // responsePayload turns the reply into a RegistrationResponse or an error; for
                // transaction id T the error text reads "Registration for transaction: T failed".
                result = commons.responsePayload(strand, response, ___init.$type$RegistrationResponse,
                        "Registration for transaction: " + transactionId.getValue() + " failed");
            // Case 0 falls through to here and returns the payload or the error.
            case 1:
                return result;
            default:
                break;
        }
        InitiatorClientEP_registerFrame frame = new InitiatorClientEP_registerFrame();
        frame._1 = result;
        frame._2 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._3 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._4 = participantProtocols;
        frame._syn2 = participantProtocolsGiven;
        frame._12 = registrationRequest;
        frame._46 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments arrive as pairs of value and given flag; register, for example, takes id,
        // flag, block id, flag, protocols and flag from args 0 to 5, and a wrong type fails its
        // cast.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return this.init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "register":
                return this.register(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
        }
        // An unknown name ends in a runtime exception rather than a nil result.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // httpClient is the only readable field; any other key throws.
        switch (fieldName) {
            case "httpClient":
                return this.httpClient;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // checkFieldUpdate runs before the name is matched, so its checks apply even to a key that
        // then throws as unknown.
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "httpClient":
                this.httpClient = (ObjectValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        // Uses the initialization variant of the check, for writes made while the object is being
        // built.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            case "httpClient":
                this.httpClient = (ObjectValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
