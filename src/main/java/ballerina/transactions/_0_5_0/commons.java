/*
 * Methods with a frame class share one shape. After the cancel check they restore their locals
 * from a frame popped off strand.frames when resumeIndex is positive, run state 0, fall into case
 * 1 to return, and push a frame only for any other state. On the participant side,
 * registerParticipantWithRemoteInitiator keys a transaction by id and block, registers once
 * through a cached initiator client, and stores a TwoPhaseCommitTransaction in
 * ___init.participatedTransactions. cleanupTransactions starts two workers that each pass one of
 * the participated or initiated maps to the private cleanup, which removes old entries. Clients
 * are made under the lock of the shared ___init.httpClientCache, and post, respond and
 * responsePayload wrap the HTTP Request and Response objects.
 */
package ballerina.transactions._0_5_0;

import ballerina.http._1_0_0.$value$Request;
import ballerina.http._1_0_0.$value$Response;
import ballerina.lang_value._1_0_0.value;
import java.util.ArrayList;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.NetworkUtils;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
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
 * fallbacks, its ids and URLs, joining a remote initiator's transaction, the cached HTTP clients
 * and their requests and responses, and the timer's cleanup of old transactions. Every method with
 * a frame class follows the strand resume protocol of the generated code.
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
        // A positive resumeIndex means this call is a resume: the top frame is popped and its
        // locals restored.
        if (strand.resumeIndex > 0) {
            getHostAddressFrame frame = (getHostAddressFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 has no break, so it falls into case 1 and returns the address; the frame
                // code below runs only for a restored state other than 0 or 1.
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
                // The port from NetworkUtils is returned unchanged, by the same fall-through as
                // above.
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
     * This coordinator's id for a participant block: the process's participant id and the block id.
     */
    public static BString getParticipantId(Strand strand, BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getParticipantIdFrame frame = (getParticipantIdFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            // Given flags are saved and restored together with their values, like any other local.
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Joined with a colon: local participant id P and block B give "P:B".
                // ___init.localParticipantId must be set first, since concat is called on it.
                result = ___init.localParticipantId.concat(new BmpStringValue(":")).concat(transactionBlockId);
            case 1:
                return result;
            default:
                break;
        }
        getParticipantIdFrame frame = new getParticipantIdFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The key of a participated transaction in participatedTransactions: its id and its block id.
     */
    public static BString getParticipatedTransactionId(Strand strand, BString transactionId, boolean transactionIdGiven,
                                                       BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getParticipatedTransactionIdFrame frame = (getParticipatedTransactionIdFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The same colon join on the transaction id, so the blocks of one transaction get
                // separate keys: "t1" with "b1" and "b2" gives "t1:b1" and "t1:b2".
                result = transactionId.concat(new BmpStringValue(":")).concat(transactionBlockId);
            case 1:
                return result;
            default:
                break;
        }
        getParticipatedTransactionIdFrame frame = new getParticipatedTransactionIdFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when coordinationType is one of ___init.coordinationTypes.
     */
    public static boolean isValidCoordinationType(Strand strand, BString coordinationType, boolean coordinationTypeGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        ArrayValue coordinationTypes = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            isValidCoordinationTypeFrame frame = (isValidCoordinationTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            coordinationType = frame._1;
            coordinationTypeGiven = frame._syn0;
            coordinationTypes = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Reads the shared list on each call, so a change to ___init.coordinationTypes
                // takes effect at once.
                coordinationTypes = ___init.coordinationTypes;
                for (int i = 0; i < coordinationTypes.size(); i++) {
                    // Compares each entry by equals and keeps scanning after a match; an empty
                    // list gives false.
                    result = result || coordinationTypes.get(i).equals(coordinationType);
                }
            case 1:
                return result;
            default:
                break;
        }
        isValidCoordinationTypeFrame frame = new isValidCoordinationTypeFrame();
        frame._0 = result;
        frame._1 = coordinationType;
        frame._syn0 = coordinationTypeGiven;
        frame._2 = coordinationTypes;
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
                // A map of worker name to worker result, typed any, so both outcomes can be
                // scanned in one loop.
                workerResultsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                // The descriptor builds an empty map with no initial entries.
                workerResults = (MapValue) workerResultsType.instantiate(strand, new org.ballerinalang.jvm.values.MappingInitialValueEntry[0]);
                participatedWorker = new FPValue(commons::$lambda$0$lambda$, null, "w1", false);
                // Both workers start before either result is read; the adapters below take the
                // worker's strand from slot 0 of the one-slot argument array.
                participatedCleanup = Scheduler.startWorker(new Object[1], participatedWorker, strand, "w1");
                initiatedWorker = new FPValue(commons::$lambda$1$lambda$, null, "w2", false);
                initiatedCleanup = Scheduler.startWorker(new Object[1], initiatedWorker, strand, "w2");
                workerResults.put(new BmpStringValue("w1"), participatedCleanup.get());
                workerResults.put(new BmpStringValue("w2"), initiatedCleanup.get());
                for (Object value : workerResults.values()) {
                    workerResult = value;
                    // Only the first error found in the scan is kept; any later error is dropped,
                    // and with no error the result stays nil.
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

    /**
     * FPValue adapter: slot 0 of the argument array carries the strand the worker runs on.
     */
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
                // The shared map itself, not a copy, so cleanup removes its entries in place.
                transactions = ___init.participatedTransactions;
                // Participated transactions use abortLocalParticipantTransaction, which aborts the
                // block's local resource managers through transaction_block.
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
                // Initiated transactions use abortInitiatorTransaction, which sets "aborted" only
                // when every participant took the abort; cleanup removes the entry either way.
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

    /**
     * Walks a copy of the keys so entries can be removed during the loop. Every entry at least
     * CLEANUP_AGE_IN_MILLIS old is removed, first being aborted through abortMethod unless its
     * state is "committed" or "aborted"; younger entries stay. Example: created at 1000 and
     * checked at 121000, the age is 120000, not below the limit, so it is cleaned; checked at
     * 120999 it stays.
     */
    private static Object cleanup(Strand strand, MapValue<BString, Object> transactions, String abortMethod) {
        Object result = null;
        // One timestamp for the whole pass, so every entry is measured against the same moment.
        long now = System.currentTimeMillis();
        for (BString key : new ArrayList<>(transactions.keySet())) {
            ObjectValue txn = (ObjectValue) transactions.get(key);
            // createdTime must be a Long; the subtraction gives the age in milliseconds.
            if (now - (Long) txn.get(new BmpStringValue("createdTime")) < CLEANUP_AGE_IN_MILLIS) {
                continue;
            }
            Object txnState = txn.get(new BmpStringValue("state"));
            // Compared with the exact state strings TwoPhaseCommitTransaction stores, so "active"
            // and "prepared" transactions are aborted.
            if (!txnState.equals(new BmpStringValue("committed")) && !txnState.equals(new BmpStringValue("aborted"))) {
                // abortMethod is invoked by name through call, with no arguments.
                Object aborted = txn.call(strand, abortMethod);
                if (aborted instanceof ErrorValue) {
                    // A later failure overwrites an earlier one, so of several failed aborts only
                    // the last is reported.
                    result = aborted;
                }
            }
            // Removal follows even a failed abort, so each old entry is handled once and a failure
            // shows only in the returned error.
            transactions.remove(key);
        }
        return result;
    }

    /**
     * The URL of this coordinator's participant 2pc resources for a block, where its initiator
     * sends prepare and notify.
     */
    public static BString getParticipantProtocolAt(Strand strand, BString protocolName, boolean protocolNameGiven,
                                                   BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getParticipantProtocolAtFrame frame = (getParticipantProtocolAtFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocolName = frame._1;
            protocolNameGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = coordinatorURL(___init.participant2pcCoordinatorBasePath, transactionBlockId);
            case 1:
                return result;
            default:
                break;
        }
        getParticipantProtocolAtFrame frame = new getParticipantProtocolAtFrame();
        frame._0 = result;
        frame._1 = protocolName;
        frame._syn0 = protocolNameGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * http://host:port of this coordinator, then basePath and "/" and the block id.
     */
    static BString coordinatorURL(BString basePath, BString transactionBlockId) {
        // No slash is added between the port and basePath, so basePath supplies its own;
        // coordinatorPort becomes text through string concatenation.
        return new BmpStringValue("http://" + ___init.coordinatorHost.getValue() + ":" + ___init.coordinatorPort
                + basePath.getValue() + "/" + transactionBlockId.getValue());
    }

    /**
     * Joins the transaction of the remote initiator at registerAtURL once per block: registers
     * this block's participant protocols there and keeps the transaction, with the coordinator
     * protocols the initiator answered, in participatedTransactions. Gives its context, or the
     * error of the registration.
     */
    static Object registerParticipantWithRemoteInitiator(Strand strand, BString transactionId,
                                                         BString transactionBlockId, BString registerAtURL,
                                                         BString coordinationType, ArrayValue participantProtocols) {
        // A second call with the same id and block finds this key, skips registration and only
        // builds a new context.
        BString participatedTransactionId = getParticipatedTransactionId(strand, transactionId, true,
                transactionBlockId, true);
        if (!___init.participatedTransactions.containsKey(participatedTransactionId)) {
            // register goes through the cached initiator client with the ids and this block's
            // protocols, each value followed by its given flag; an error return leaves nothing
            // stored.
            Object registration = getInitiatorClient(strand, registerAtURL, true).call(strand, "register",
                    transactionId, true, transactionBlockId, true, participantProtocols, true);
            if (registration instanceof ErrorValue) {
                return registration;
            }
            // The object is built by its type name with the three value-flag pairs that its $init$
            // takes.
            ObjectValue txn = new ___init().createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                    new Object[]{transactionId, true, transactionBlockId, true, coordinationType, true});
            // The coordinatorProtocols list from the registration response is converted by
            // data.toProtocolArray before it is set on the transaction.
            txn.set(new BmpStringValue("coordinatorProtocols"), data.toProtocolArray(strand,
                    (ArrayValue) ((MapValue) registration).get(new BmpStringValue("coordinatorProtocols")), true));
            // Stored only after registration succeeded, so a failed attempt leaves no entry and
            // the next call registers again.
            ___init.participatedTransactions.put(participatedTransactionId, txn);
        }
        // Reached on both the new path and the already-joined path.
        return transaction_block.newTransactionContext(strand, transactionId, transactionBlockId, coordinationType,
                registerAtURL);
    }

    /**
     * The client of the initiator at registerAtURL, made once and kept in httpClientCache.
     */
    public static ObjectValue getInitiatorClient(Strand strand, BString registerAtURL, boolean registerAtURLGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getInitiatorClientFrame frame = (getInitiatorClientFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            registerAtURL = frame._1;
            registerAtURLGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A new default config is built and initialised on every call, even when the cache
                // already holds a client; cachedClient fills it in only on a miss.
                MapValue config = new $value$InitiatorClientConfig<BString, Object>(___init.$type$InitiatorClientConfig);
                $value$InitiatorClientConfig.$init(strand, config);
                // The cache is keyed by registerAtURL alone, so every transaction registered at
                // one URL reuses one client.
                result = cachedClient(strand, registerAtURL, "registerAtURL", config, "InitiatorClientEP");
            case 1:
                return result;
            default:
                break;
        }
        getInitiatorClientFrame frame = new getInitiatorClientFrame();
        frame._0 = result;
        frame._1 = registerAtURL;
        frame._syn0 = registerAtURLGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The client of the participant at participantURL, made once and kept in httpClientCache.
     */
    public static ObjectValue getParticipant2pcClient(Strand strand, BString participantURL,
                                                      boolean participantURLGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getParticipant2pcClientFrame frame = (getParticipant2pcClientFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            participantURL = frame._1;
            participantURLGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                MapValue config = new $value$Participant2pcClientConfig<BString, Object>(
                        ___init.$type$Participant2pcClientConfig);
                // Same as the initiator client, but with the participant config type, the
                // participantURL field and the Participant2pcClientEP object.
                $value$Participant2pcClientConfig.$init(strand, config);
                result = cachedClient(strand, participantURL, "participantURL", config, "Participant2pcClientEP");
            case 1:
                return result;
            default:
                break;
        }
        getParticipant2pcClientFrame frame = new getParticipant2pcClientFrame();
        frame._0 = result;
        frame._1 = participantURL;
        frame._syn0 = participantURLGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Client timeout and retries: the code gives no values; a minute, and three retries a second apart. */
    static final long CLIENT_TIMEOUT_IN_MILLIS = 60000L;
    static final long CLIENT_RETRY_COUNT = 3L;
    static final long CLIENT_RETRY_INTERVAL_IN_MILLIS = 1000L;

    /**
     * The client kept for url, else a new client object of that name, made with config for url,
     * kept and given.
     */
    private static ObjectValue cachedClient(Strand strand, BString url, String urlField, MapValue config,
                                            String clientName) {
        // Locking the shared cache makes lookup, creation and put one step, so concurrent callers
        // asking for one URL get a single client.
        synchronized (___init.httpClientCache) {
            // hasKey and get are called on the cache object by name, each with its given flag.
            if ((Boolean) ___init.httpClientCache.call(strand, "hasKey", url, true)) {
                return (ObjectValue) ___init.httpClientCache.call(strand, "get", url, true);
            }
            // The URL goes into the field named by urlField: registerAtURL for the initiator
            // client, participantURL for the participant client.
            config.put(new BmpStringValue(urlField), url);
            // The timeout and retry values overwrite whatever the default config held.
            config.put(new BmpStringValue("timeoutInMillis"), CLIENT_TIMEOUT_IN_MILLIS);
            // retryConfig is taken from the config and changed in place; the cast requires it to
            // be a map.
            MapValue retryConfig = (MapValue) config.get(new BmpStringValue("retryConfig"));
            retryConfig.put(new BmpStringValue("count"), CLIENT_RETRY_COUNT);
            retryConfig.put(new BmpStringValue("intervalInMillis"), CLIENT_RETRY_INTERVAL_IN_MILLIS);
            // The client object is made by its type name with the config and its given flag, then
            // kept under url.
            ObjectValue client = new ___init().createObjectValue(clientName, null, strand, null, new Object[]{config, true});
            ___init.httpClientCache.call(strand, "put", url, true, client, true);
            return client;
        }
    }

    /**
     * Answers an HTTP request with statusCode and a RequestError carrying errorMessage.
     */
    static Object respondWithError(Strand strand, ObjectValue caller, long statusCode, String errorMessage) {
        MapValue requestError = new $value$RequestError<BString, Object>(___init.$type$RequestError);
        // $init sets the record defaults before errorMessage is written.
        $value$RequestError.$init(strand, requestError);
        requestError.put(new BmpStringValue("errorMessage"), new BmpStringValue(errorMessage));
        return respond(strand, caller, statusCode, requestError);
    }

    /**
     * Answers an HTTP request with statusCode and payload as JSON.
     */
    static Object respond(Strand strand, ObjectValue caller, long statusCode, Object payload) {
        ObjectValue response = new $value$Response((BObjectType) ballerina.http._1_0_0.___init.$type$Response);
        // $init$ runs before statusCode and the payload are set.
        response.call(strand, "$init$");
        response.set(new BmpStringValue("statusCode"), statusCode);
        response.call(strand, "setJsonPayload", payload, true);
        // Gives back whatever caller.respond returns, an error included.
        return caller.call(strand, "respond", response, true);
    }

    /**
     * The JSON payload of a 200 response as a payloadType record; a failed post, or another
     * status, gives an error: failure, the status and the RequestError's message.
     */
    static Object responsePayload(Strand strand, Object response, BType payloadType, String failure) {
        if (response instanceof ErrorValue) {
            // The error's string form follows the failure text: failure "F" gives "F: " followed
            // by the error.
            return BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                    failure + ": " + response);
        }
        // Anything that is not an ErrorValue is treated as a Response object.
        ObjectValue httpResponse = (ObjectValue) response;
        Object payload = httpResponse.call(strand, "getJsonPayload");
        // statusCode is read after the payload and must be a Long.
        long statusCode = (Long) httpResponse.get(new BmpStringValue("statusCode"));
        if (statusCode != 200) {
            // A payload that is not a map gives a null message: failure "F", status 500 and no map
            // make the text "F: 500 null".
            Object errorMessage = payload instanceof MapValue ? ((MapValue) payload).get(new BmpStringValue("errorMessage"))
                    : null;
            return BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                    failure + ": " + statusCode + " " + errorMessage);
        }
        // cloneWithType turns the JSON into a payloadType value and gives an error when it does
        // not fit.
        return value.cloneWithType(strand, payload, true, new TypedescValueImpl(payloadType, new MapValue[0]), true);
    }

    /**
     * Posts payload as JSON to the client's URL plus path; gives the Response or an error.
     */
    static Object post(Strand strand, ObjectValue httpClient, String path, MapValue payload) {
        ObjectValue request = new $value$Request((BObjectType) ballerina.http._1_0_0.___init.$type$Request);
        // $init$ runs before the JSON payload is set; the post result goes back unchanged for
        // responsePayload to check.
        request.call(strand, "$init$");
        request.call(strand, "setJsonPayload", payload, true);
        return httpClient.call(strand, "post", new BmpStringValue(path), true, request, true);
    }
}
