/*
 * Talks to a remote participant's 2pc endpoint over HTTP for the coordinator. $init$ builds the
 * http Client from conf and keeps both. prepare and notify then post a request record to the
 * /prepare or /notify path of that client and unwrap the reply. Both give either the error from
 * commons.responsePayload or the message entry of the participant's response. None of these
 * methods saves frames for a resume.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The client of a remote participant's 2pc endpoint.
 */
public class $value$Participant2pcClientEP extends AbstractObjectValue implements ObjectValue {
    /**
     * Set by $init$ after the client's own $init$ returned; prepare and notify post through it.
     */
    ObjectValue httpClient;
    /**
     * The configuration the client was built from; it is only read back through get here.
     */
    MapValue conf;

    public $value$Participant2pcClientEP(BObjectType type) {
        super(type);
    }

    /**
     * Keeps conf and makes the http Client for its participantURL with its timeout and retry
     * config.
     */
    public Object $init$(Strand strand, MapValue conf, boolean confGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The client is created first and then configured by its $init$ with conf's participantURL
        // and the whole conf map.
        ObjectValue client = new ballerina.http._1_0_0.$value$Client(
                (BObjectType) ballerina.http._1_0_0.___init.$type$Client);
        // The client's $init$ result is returned as this object's init result.
        Object result = client.call(strand, "$init$", conf.get(new BmpStringValue("participantURL")), true, conf, true);
        this.httpClient = client;
        this.conf = conf;
        return result;
    }

    /**
     * Posts a PrepareRequest for the transaction; gives the participant's answer, or an error
     * with its status and message.
     */
    public Object prepare(Strand strand, BString transactionId, boolean transactionIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue prepareRequest = new $value$PrepareRequest<BString, Object>(___init.$type$PrepareRequest);
        $value$PrepareRequest.$init(strand, prepareRequest);
        // The request carries only the transaction id.
        prepareRequest.put(new BmpStringValue("transactionId"), transactionId);
        // The path is relative to participantURL; responsePayload gives a PrepareResponse or an
        // error whose text reads, for id T, "Prepare for transaction: T failed".
        Object response = commons.responsePayload(strand, commons.post(strand, this.httpClient, "/prepare",
                prepareRequest), ___init.$type$PrepareResponse, "Prepare for transaction: " + transactionId.getValue()
                + " failed");
        // An ErrorValue passes through unchanged; otherwise only the message entry of the response
        // is returned.
        return response instanceof ErrorValue ? response : ((MapValue) response).get(new BmpStringValue("message"));
    }

    /**
     * Posts a NotifyRequest with message ("commit" or "abort") for the transaction; gives the
     * participant's answer, or an error with its status and message.
     */
    public Object notify(Strand strand, BString transactionId, boolean transactionIdGiven, BString message,
                         boolean messageGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue notifyRequest = new $value$NotifyRequest<BString, Object>(___init.$type$NotifyRequest);
        $value$NotifyRequest.$init(strand, notifyRequest);
        notifyRequest.put(new BmpStringValue("transactionId"), transactionId);
        notifyRequest.put(new BmpStringValue("message"), message);
        // With message abort and id T, a failure reads "Notify abort for transaction: T failed";
        // success is unwrapped as in prepare.
        Object response = commons.responsePayload(strand, commons.post(strand, this.httpClient, "/notify",
                notifyRequest), ___init.$type$NotifyResponse, "Notify " + message.getValue() + " for transaction: "
                + transactionId.getValue() + " failed");
        return response instanceof ErrorValue ? response : ((MapValue) response).get(new BmpStringValue("message"));
    }

    /**
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments come as value and given flag pairs; notify expects the id at args 0 and the
        // message at args 2.
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "prepare":
                return this.prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "notify":
                return this.notify(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // httpClient and conf are the two readable fields; any other key throws.
        switch (fieldName) {
            case "httpClient":
                return this.httpClient;
            case "conf":
                return this.conf;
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
            case "httpClient":
                this.httpClient = (ObjectValue) value;
                return;
            case "conf":
                this.conf = (MapValue) value;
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
            case "httpClient":
                this.httpClient = (ObjectValue) value;
                return;
            case "conf":
                this.conf = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
