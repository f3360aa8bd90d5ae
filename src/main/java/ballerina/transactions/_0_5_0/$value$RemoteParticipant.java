package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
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
    ArrayValue participantProtocols;

    public $value$RemoteParticipant(BObjectType type) {
        super(type);
    }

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
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return this.$init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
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
