package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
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
        if (strand.resumeIndex > 0) {
            InitiatorService__service_1_$init$Frame frame =
                    (InitiatorService__service_1_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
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
     * Calls the named method with its (value, given) argument pairs and returns its result.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return this.$init$(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName;
        checkFieldUpdate(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName;
        checkFieldUpdateOnInitialization(fieldName = key.getValue(), value);
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
