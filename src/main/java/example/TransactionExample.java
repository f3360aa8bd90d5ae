/*
 * The README's example: starts this coordinator as its main does, then runs transaction blocks
 * through the module's functions. The first argument picks the part:
 *   local       - a block whose body calls a participant function of this process commits; the
 *                 same block with a failing body aborts.
 *   initiator   - two blocks, each printing its TransactionContext as "context: {...}" and waiting
 *                 until a remote participant registered; the first commits, the second's body
 *                 fails and it aborts.
 *   participant - echoes the initiator's lines read from stdin and joins each printed context as
 *                 a remote participant, whose committed or aborted function then runs here.
 * The other arguments are the coordinator's settings (--key=value).
 */
package example;

import ballerina.lang_value._1_0_0.value;
import ballerina.transactions._0_5_0.___init;
import ballerina.transactions._0_5_0.transaction_block;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.Function;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

public class TransactionExample {
    public static void main(String[] args) throws Exception {
        Thread coordinator = new Thread(() -> ___init.main(args), "coordinator");
        coordinator.setDaemon(true);
        coordinator.start();
        while (!___init.$moduleStarted) {
            Thread.sleep(50);
        }
        switch (args[0]) {
            case "local":
                block(false, TransactionExample::callLocalParticipant);
                block(true, TransactionExample::callLocalParticipant);
                break;
            case "initiator":
                block(false, TransactionExample::awaitRemoteParticipant);
                block(true, TransactionExample::awaitRemoteParticipant);
                break;
            default:
                joinPrintedContexts();
        }
        System.exit(0);
    }

    /** Runs a transaction block whose body does work and then, when fail, gives an error. */
    private static void block(boolean fail, Function<Strand, Object> work) {
        Object result = transaction_block.beginTransactionInitiator(strand(), new BmpStringValue("example-block"), true,
                0, true, function(strand -> {
                    Object done = work.apply(strand);
                    return fail ? BallerinaErrors.createError("the block's body failed") : done;
                }), true, say("retrying"), true, say("block committed"), true, say("block aborted"), true);
        print("outcome: " + (result instanceof ErrorValue ? "aborted, " + result : "committed, block result " + result));
    }

    private static Object callLocalParticipant(Strand strand) {
        Object result = transaction_block.beginLocalParticipant(strand, new BmpStringValue("local-participant"), true,
                function(s -> new BmpStringValue("local work done")), true, say("local participant committed"), true,
                say("local participant aborted"), true);
        print("local participant gave: " + result);
        return result;
    }

    private static Object awaitRemoteParticipant(Strand strand) {
        MapValue context = TransactionResourceManager.getTransactionContext(strand);
        print("context: " + ballerina.http._1_0_0.json.serialize(context));
        MapValue participants = (MapValue) ((ObjectValue) ___init.initiatedTransactions.get(
                context.get(new BmpStringValue("transactionId")))).get(new BmpStringValue("participants"));
        for (int waited = 0; participants.isEmpty() && waited < 600; waited++) {
            sleep();
        }
        print("registered participants: " + participants.keySet());
        return new BmpStringValue("remote work done");
    }

    private static void joinPrintedContexts() throws Exception {
        BufferedReader initiator = new BufferedReader(new InputStreamReader(System.in));
        for (String line = initiator.readLine(); line != null; line = initiator.readLine()) {
            print("initiator| " + line);
            if (!line.startsWith("context: ")) {
                continue;
            }
            Strand strand = strand();
            MapValue context = (MapValue) value.cloneWithType(strand, ballerina.http._1_0_0.json.parse(
                    line.substring("context: ".length())), true,
                    new TypedescValueImpl(___init.$type$TransactionContext, new MapValue[0]), true);
            transaction_block.setTransactionContext(strand, context, true, null, false);
            Object result = transaction_block.beginRemoteParticipant(strand, new BmpStringValue("remote-participant"),
                    true, function(s -> new BmpStringValue("remote work done")), true,
                    say("remote participant committed"), true, say("remote participant aborted"), true);
            print("joined as remote participant: " + result);
        }
    }

    private static FPValue function(Function<Strand, Object> body) {
        return new FPValue(args -> body.apply((Strand) args[0]), null, null, false);
    }

    /** A committed, aborted or retry function that prints name and the transaction id it gets. */
    private static FPValue say(String name) {
        return new FPValue(args -> {
            print(name + (args.length > 1 ? " " + args[1] : ""));
            return null;
        }, null, name, false);
    }

    private static Strand strand() {
        return new Strand("example", null, null, null, null);
    }

    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
