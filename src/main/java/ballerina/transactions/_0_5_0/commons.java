package ballerina.transactions._0_5_0;

import java.util.ArrayList;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.NetworkUtils;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Helpers shared by the initiator and participant sides: this coordinator's host and port
 * fallbacks, and the timer's cleanup of old transactions. Every method follows the strand resume
 * protocol of the generated code.
 */
public class commons {

    /**
     * This machine's address, the fallback of the coordinator host setting. Java-backed.
     */
    public static BString getHostAddress(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        BString nativeResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getHostAddressFrame frame = (getHostAddressFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeResult = new BmpStringValue(NetworkUtils.getHostAddress());
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        getHostAddressFrame frame = new getHostAddressFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A free port, the fallback of the coordinator port setting. Java-backed.
     */
    public static long getAvailablePort(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        long nativeResult = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAvailablePortFrame frame = (getAvailablePortFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeResult = NetworkUtils.getAvailablePort();
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        getAvailablePortFrame frame = new getAvailablePortFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A transaction older than this many milliseconds is finished and forgotten by the cleanup:
     * two ticks of the timer.
     */
    static final long CLEANUP_AGE_IN_MILLIS = 120000L;

    /**
     * Runs on every timer tick. Worker w1 ($lambda$0) cleans up the participated transactions and
     * worker w2 ($lambda$1) the initiated ones, in parallel; the first error either returns is
     * returned once both have ended.
     */
    public static Object cleanupTransactions(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue workerResults = null;
        TypedescValue workerResultsType = null;
        FPValue participatedWorker = null;
        FutureValue participatedCleanup = null;
        FPValue initiatedWorker = null;
        FutureValue initiatedCleanup = null;
        Object workerResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            cleanupTransactionsFrame frame = (cleanupTransactionsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            workerResults = frame._1;
            workerResultsType = frame._2;
            participatedWorker = frame._4;
            participatedCleanup = frame._6;
            initiatedWorker = frame._9;
            initiatedCleanup = frame._11;
            workerResult = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                workerResultsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                workerResults = (MapValue) workerResultsType.instantiate(strand, new org.ballerinalang.jvm.values.MappingInitialValueEntry[0]);
                participatedWorker = new FPValue(commons::$lambda$0$lambda$, null, "w1", false);
                participatedCleanup = Scheduler.startWorker(new Object[1], participatedWorker, strand, "w1");
                initiatedWorker = new FPValue(commons::$lambda$1$lambda$, null, "w2", false);
                initiatedCleanup = Scheduler.startWorker(new Object[1], initiatedWorker, strand, "w2");
                workerResults.put(new BmpStringValue("w1"), participatedCleanup.get());
                workerResults.put(new BmpStringValue("w2"), initiatedCleanup.get());
                for (Object value : workerResults.values()) {
                    workerResult = value;
                    if (result == null && TypeChecker.checkIsType(workerResult, BTypes.typeError)) {
                        result = workerResult;
                    }
                }
            case 1:
                return result;
            default:
                break;
        }
        cleanupTransactionsFrame frame = new cleanupTransactionsFrame();
        frame._0 = result;
        frame._1 = workerResults;
        frame._2 = workerResultsType;
        frame._4 = participatedWorker;
        frame._6 = participatedCleanup;
        frame._9 = initiatedWorker;
        frame._11 = initiatedCleanup;
        frame._14 = workerResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object $lambda$0$lambda$(Object[] args) {
        return $lambda$0((Strand) args[0]);
    }

    public static Object $lambda$1$lambda$(Object[] args) {
        return $lambda$1((Strand) args[0]);
    }

    /**
     * Worker w1: each participated transaction older than the cleanup age is aborted here unless
     * it is already committed or aborted, and removed. Gives the last abort error, or nil.
     */
    public static Object $lambda$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue transactions = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $lambda$0Frame frame = ($lambda$0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactions = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                transactions = ___init.participatedTransactions;
                result = cleanup(strand, transactions, "abortLocalParticipantTransaction");
            case 1:
                return result;
            default:
                break;
        }
        $lambda$0Frame frame = new $lambda$0Frame();
        frame._0 = result;
        frame._1 = transactions;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Worker w2: the same for the initiated transactions, whose participants are notified of the
     * abort.
     */
    public static Object $lambda$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue transactions = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $lambda$1Frame frame = ($lambda$1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactions = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                transactions = ___init.initiatedTransactions;
                result = cleanup(strand, transactions, "abortInitiatorTransaction");
            case 1:
                return result;
            default:
                break;
        }
        $lambda$1Frame frame = new $lambda$1Frame();
        frame._0 = result;
        frame._1 = transactions;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    private static Object cleanup(Strand strand, MapValue<BString, Object> transactions, String abortMethod) {
        Object result = null;
        long now = System.currentTimeMillis();
        for (BString key : new ArrayList<>(transactions.keySet())) {
            ObjectValue txn = (ObjectValue) transactions.get(key);
            if (now - (Long) txn.get(new BmpStringValue("createdTime")) < CLEANUP_AGE_IN_MILLIS) {
                continue;
            }
            Object txnState = txn.get(new BmpStringValue("state"));
            if (!txnState.equals(new BmpStringValue("committed")) && !txnState.equals(new BmpStringValue("aborted"))) {
                Object aborted = txn.call(strand, abortMethod);
                if (aborted instanceof ErrorValue) {
                    result = aborted;
                }
            }
            transactions.remove(key);
        }
        return result;
    }
}
