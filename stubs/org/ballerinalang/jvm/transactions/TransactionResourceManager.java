/*
 * Stand-in for the Java side of the transactions module: keeps, for real, the committed and
 * aborted functions that participants registered per transaction and block, and runs them on
 * commit or abort; and the current transaction of each strand.
 */
package org.ballerinalang.jvm.transactions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class TransactionResourceManager {
    private static final String CONTEXT = "transactionContext";
    private static final String FAILED = "transactionFailed";
    private static final Map<String, List<FPValue[]>> PARTICIPANTS = new ConcurrentHashMap<>();

    private static String key(String transactionId, String transactionBlockId) {
        return transactionId + ":" + transactionBlockId;
    }

    /** Keeps the committed and aborted functions of a participant of the transaction and block. */
    public static void register(String transactionId, String transactionBlockId, FPValue committed, FPValue aborted) {
        PARTICIPANTS.computeIfAbsent(key(transactionId, transactionBlockId), k -> new ArrayList<>())
                .add(new FPValue[]{committed, aborted});
    }

    /** Nothing that is registered can refuse, so a known or unknown block is prepared. */
    public static boolean prepare(String transactionId, String transactionBlockId) {
        return true;
    }

    public static boolean notifyCommit(Strand strand, String transactionId, String transactionBlockId) {
        return notify(strand, transactionId, transactionBlockId, 0);
    }

    public static boolean notifyAbort(Strand strand, String transactionId, String transactionBlockId) {
        return notify(strand, transactionId, transactionBlockId, 1);
    }

    /** Runs, once, the committed (0) or aborted (1) function of each registered participant. */
    private static boolean notify(Strand strand, String transactionId, String transactionBlockId, int which) {
        List<FPValue[]> participants = PARTICIPANTS.remove(key(transactionId, transactionBlockId));
        boolean ok = true;
        for (FPValue[] functions : participants == null ? List.<FPValue[]>of() : participants) {
            if (functions[which] == null) {
                continue;
            }
            try {
                functions[which].call(new Object[]{strand, new BmpStringValue(transactionId), true});
            } catch (RuntimeException e) {
                ok = false;
            }
        }
        return ok;
    }

    /** Makes context the strand's current transaction. */
    public static void setTransactionContext(Strand strand, MapValue context) {
        strand.properties.put(CONTEXT, context);
    }

    public static MapValue getTransactionContext(Strand strand) {
        for (Strand s = strand; s != null; s = s.parent) {
            Object context = s.properties.get(CONTEXT);
            if (context != null) {
                return (MapValue) context;
            }
        }
        return null;
    }

    public static BString getCurrentTransactionId(Strand strand) {
        MapValue context = getTransactionContext(strand);
        return context == null ? new BmpStringValue("") : (BString) context.get(new BmpStringValue("transactionId"));
    }

    public static boolean isNestedTransaction(Strand strand) {
        return getTransactionContext(strand) != null;
    }

    /** Ends the strand's current transaction, and with it a failure marked in it. */
    public static void cleanupTransactionContext(Strand strand) {
        strand.properties.remove(CONTEXT);
        strand.properties.remove(FAILED);
    }

    public static void markFailure(Strand strand) {
        strand.properties.put(FAILED, true);
    }

    public static boolean getAndClearFailure(Strand strand) {
        return strand.properties.remove(FAILED) != null;
    }
}
