/*
 * Builds TwoPhaseCommitTransaction objects with a backdated createdTime and puts them into the
 * module's static initiated and participated maps. It then calls onTrigger on the module's timer
 * object and checks which keys are still there. The coordinator is started once, and the maps are
 * shared with other tests, so each test removes any entry it leaves behind.
 */
package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The timer's onTrigger finishes and forgets transactions older than the cleanup age. */
class CleanupTest {
    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    /**
     * Passes constructor arguments id, "block" and "2pc" to the module's object factory, then
     * backdates createdTime by ageInMillis: an age of 300000 puts it five minutes in the past,
     * which the tests expect to count as stale, while 1000 is expected to stay.
     */
    private static ObjectValue transaction(String id, long ageInMillis) {
        ObjectValue txn = new ___init().createObjectValue("TwoPhaseCommitTransaction", null, Coordinator.strand(), null,
                new Object[]{new BmpStringValue(id), true, new BmpStringValue("block"), true,
                        new BmpStringValue("2pc"), true});
        txn.set(new BmpStringValue("createdTime"), System.currentTimeMillis() - ageInMillis);
        return txn;
    }

    /**
     * The maps are used raw, so put is an unchecked call; the tests key initiated entries by id
     * and participated ones as id:block.
     */
    @SuppressWarnings("unchecked")
    private static void keep(MapValue map, String key, ObjectValue txn) {
        map.put(new BmpStringValue(key), txn);
    }

    /**
     * Calls onTrigger directly on a fresh strand rather than waiting for the timer, so the
     * assertions that follow see its effect.
     */
    private static void tick() {
        ___init.scheduleTimer.call(Coordinator.strand(), "onTrigger");
    }

    @Test
    void staleTransactionsOfBothMapsGoAndYoungOnesStay() {
        keep(___init.initiatedTransactions, "old-initiated", transaction("old-initiated", 300000));
        keep(___init.participatedTransactions, "old-participated:block", transaction("old-participated", 300000));
        keep(___init.initiatedTransactions, "young", transaction("young", 1000));
        tick();
        assertFalse(___init.initiatedTransactions.containsKey(new BmpStringValue("old-initiated")));
        assertFalse(___init.participatedTransactions.containsKey(new BmpStringValue("old-participated:block")));
        assertTrue(___init.initiatedTransactions.containsKey(new BmpStringValue("young")));
        // Removes the surviving entry so that it does not reach other tests through the shared
        // static map.
        ___init.initiatedTransactions.remove(new BmpStringValue("young"));
    }

    @Test
    void anAbortThatFailsIsReportedAsOnTriggersError() {
        // Registers, under the same id and block as the stale entry below, a function that throws
        // when it is called, so finishing that entry fails.
        TransactionResourceManager.register("failing", "block", null, new FPValue(args -> {
            throw BallerinaErrors.createError("aborted function failed");
        }, null, null, false));
        keep(___init.participatedTransactions, "failing:block", transaction("failing", 300000));
        // The error escapes onTrigger, but the next assertion shows the entry is removed anyway.
        assertThrows(ErrorValue.class, CleanupTest::tick);
        assertFalse(___init.participatedTransactions.containsKey(new BmpStringValue("failing:block")));
    }
}
