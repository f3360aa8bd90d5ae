/*
 * Builds the coordinator's table of protocols per coordination type and the HTTP annotation maps
 * of the initiator service, and answers the checks of a registration: whether a participant id is
 * known already, whether its protocols fit a coordination type, and which URL it should call back.
 * Every method follows one resumable pattern: it throws if the strand is cancelled, pops and
 * restores its saved frame when resumeIndex is above zero, runs a switch on state, and pushes a
 * new frame of its locals when the switch breaks. Only the two annotation builders check
 * isYielded, after each cloneReadOnly. protocolCompatible calls protoName for each participant
 * protocol.
 */
package ballerina.transactions._0_5_0;

import ballerina.http._1_0_0.$typedesc$HttpParamOrderConfig;
import ballerina.http._1_0_0.$typedesc$HttpResourceConfig;
import ballerina.http._1_0_0.$typedesc$HttpServiceConfig;
import ballerina.lang_value._1_0_0.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry.ExpressionEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The initiator service's annotations, the protocols this coordinator supports for each
 * coordination type, and the checks and URLs of a participant's registration. Each method is a
 * resumable state machine, like those of service_participant_2pc.
 */
public class service_initiator {

    /**
     * Returns {"2pc": ["completion", "volatile", "durable"]}: the protocols a participant may
     * register for under each coordination type.
     */
    public static MapValue getCoordinationTypeToProtocolsMap(Strand __strand) {
        // Checked before any local is restored or any work done, so a cancelled strand raises the
        // cancelled-future error instead of building the map.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        ArrayValue protocols = null;
        long protocolsLength = 0;
        BString completion = null;
        BString volatileProtocol = null;
        BString durable = null;
        MapValue protocolsMap = null;
        TypedescValue mapTypedesc = null;
        BString twoPhaseCommit = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed for this call; pre-decrementing pops it,
        // and each local plus state is copied back so the switch resumes where it stopped.
        if (__strand.resumeIndex > 0) {
            getCoordinationTypeToProtocolsMapFrame frame =
                    (getCoordinationTypeToProtocolsMapFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            protocols = frame._1;
            protocolsLength = frame._3;
            completion = frame._4;
            volatileProtocol = frame._5;
            durable = frame._6;
            protocolsMap = frame._7;
            mapTypedesc = frame._8;
            twoPhaseCommit = frame._12;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // All work happens in state 0 and falls through to case 1, which returns, so a
                // fresh call returns the map without pushing a frame.
                protocolsLength = -1;
                completion = new BmpStringValue("completion");
                volatileProtocol = new BmpStringValue("volatile");
                durable = new BmpStringValue("durable");
                // The string array takes its elements from the three ExpressionEntry values, in
                // the order completion, volatile, durable.
                protocols = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), protocolsLength,
                        new ExpressionEntry[]{new ExpressionEntry(completion), new ExpressionEntry(volatileProtocol),
                                new ExpressionEntry(durable)});
                // The typedesc describes a map whose values are string arrays, so instantiating it
                // gives a map<string[]> ready for the 2pc key.
                mapTypedesc = new TypedescValueImpl(new BMapType(new BArrayType(BTypes.typeString, -1, false), false),
                        new MapValue[]{});
                // Instantiating with an empty entry list creates the map on this strand; the 2pc
                // entry is added afterwards with put.
                protocolsMap = (MapValue) mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[0]);
                twoPhaseCommit = new BmpStringValue("2pc");
                // Only one coordination type goes into the table, so a lookup of any other key in
                // the returned map finds no entry.
                protocolsMap.put(twoPhaseCommit, protocols);
                result = protocolsMap;
            case 1:
                return result;
            default:
                break;
        }
        // Reached only when the switch breaks out; locals and state go into a new frame stored at
        // resumeIndex, which is then incremented so the next resume pops this frame first.
        getCoordinationTypeToProtocolsMapFrame frame = new getCoordinationTypeToProtocolsMapFrame();
        frame._0 = result;
        frame._1 = protocols;
        frame._3 = protocolsLength;
        frame._4 = completion;
        frame._5 = volatileProtocol;
        frame._6 = durable;
        frame._7 = protocolsMap;
        frame._8 = mapTypedesc;
        frame._12 = twoPhaseCommit;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map with one entry, the read-only ServiceConfig of the initiator service, whose
     * basePath is "/balcoordinator/initiator".
     */
    public static MapValue $annot_func$0(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        BString typeName = null;
        MapValue config = null;
        TypedescValue serviceConfigType = null;
        Object serviceConfig = null;
        BString basePathKey = null;
        BString basePath = null;
        Object clonedServiceConfig = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the locals and state from the popped frame; a resume at state 1 repeats the
            // cloneReadOnly call.
            $annot_func$0Frame frame = ($annot_func$0Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            typeName = frame._3;
            config = frame._4;
            serviceConfigType = frame._5;
            serviceConfig = frame._6;
            basePathKey = frame._7;
            basePath = frame._8;
            clonedServiceConfig = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The result map has type map<any> and is keyed by the annotation's qualified type
                // name, so the ServiceConfig is found under "ballerina/http:1.0.0:ServiceConfig".
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                typeName = new BmpStringValue("ballerina/http:1.0.0:ServiceConfig");
                serviceConfigType = new $typedesc$HttpServiceConfig(ballerina.http._1_0_0.___init.$type$HttpServiceConfig, new MapValue[]{});
                basePathKey = new BmpStringValue("basePath");
                basePath = new BmpStringValue("/balcoordinator/initiator");
                // The ServiceConfig record is created with basePath as its only given field.
                serviceConfig = serviceConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(basePathKey, basePath)});
                // Setting state to 1 before falling through marks the yield point, so a frame
                // saved there resumes at the clone rather than rebuilding the record.
                state = 1;
            case 1:
                state = 1;
                clonedServiceConfig = value.cloneReadOnly(__strand, serviceConfig, true);
                // When the clone yielded, break goes to the frame save with state 1; on resume the
                // clone is called again with the restored serviceConfig.
                if (__strand.isYielded()) {
                    break;
                }
                // The cast treats the read-only clone of the ServiceConfig as a MapValue; the
                // outer map holds this one entry.
                result = mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(typeName, (MapValue) clonedServiceConfig)});
                // State 2 is the finished state; falling into case 2 returns the result.
                state = 2;
            case 2:
                return (MapValue) result;
            default:
                break;
        }
        // The frame keeps serviceConfig and clonedServiceConfig so a resumed call can retry or
        // finish the clone without repeating state 0.
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = (MapValue) result;
        frame._1 = mapTypedesc;
        frame._3 = typeName;
        frame._4 = config;
        frame._5 = serviceConfigType;
        frame._6 = (MapValue) serviceConfig;
        frame._7 = basePathKey;
        frame._8 = basePath;
        frame._9 = clonedServiceConfig;
        frame.state = state;
        // Returns result even after a yield; at that point it is still null, because the outer map
        // is built only after the clone finishes.
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds the annotations of the register resource: a ParamOrderConfig and a ResourceConfig for
     * POST "{transactionBlockId}/register", consuming application/json, with the body bound to
     * regReq. It has two yield points, at state 1 and state 2.
     */
    public static MapValue $annot_func$40(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        BString typeName = null;
        MapValue paramOrderConfig = null;
        TypedescValue paramOrderConfigType = null;
        Object paramOrderConfigValue = null;
        BString pathParamOrderKey = null;
        TypedescValue intMapTypedesc = null;
        Object pathParamOrder = null;
        BString transactionBlockIdKey = null;
        long transactionBlockId = 0;
        Object clonedParamOrderConfig = null;
        BString resourceConfigTypeName = null;
        MapValue resourceConfig = null;
        TypedescValue resourceConfigType = null;
        Object resourceConfigValue = null;
        BString methodsKey = null;
        ArrayValue methodsArray = null;
        long methodsLength = 0;
        BString postMethod = null;
        BString pathKey = null;
        BString pathTemplate = null;
        BString bodyKey = null;
        BString bodyParam = null;
        BString consumesKey = null;
        ArrayValue consumesArray = null;
        long consumesLength = 0;
        BString jsonMediaType = null;
        Object clonedResourceConfig = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the popped frame; state 1 or 2 decides which clone is retried, and every
            // value built before that point comes back from the frame.
            $annot_func$40Frame frame = ($annot_func$40Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            typeName = frame._3;
            paramOrderConfig = frame._4;
            paramOrderConfigType = frame._5;
            paramOrderConfigValue = frame._6;
            pathParamOrderKey = frame._7;
            intMapTypedesc = frame._8;
            pathParamOrder = frame._9;
            transactionBlockIdKey = frame._10;
            transactionBlockId = frame._11;
            clonedParamOrderConfig = frame._12;
            resourceConfigTypeName = frame._13;
            resourceConfig = frame._14;
            resourceConfigType = frame._15;
            resourceConfigValue = frame._16;
            methodsKey = frame._17;
            methodsArray = frame._18;
            methodsLength = frame._19;
            postMethod = frame._20;
            pathKey = frame._21;
            pathTemplate = frame._22;
            bodyKey = frame._23;
            bodyParam = frame._24;
            consumesKey = frame._25;
            consumesArray = frame._26;
            consumesLength = frame._27;
            jsonMediaType = frame._28;
            clonedResourceConfig = frame._29;
            state = frame.state;
        }
        switch (state) {
            case 0:
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                typeName = new BmpStringValue("ballerina/http:1.0.0:ParamOrderConfig");
                paramOrderConfigType = new $typedesc$HttpParamOrderConfig(ballerina.http._1_0_0.___init.$type$HttpParamOrderConfig, new MapValue[]{});
                pathParamOrderKey = new BmpStringValue("pathParamOrder");
                // An int-valued map type: pathParamOrder maps a path parameter name to an int,
                // here {"transactionBlockId": 2}.
                intMapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[]{});
                transactionBlockIdKey = new BmpStringValue("transactionBlockId");
                transactionBlockId = 2;
                pathParamOrder = intMapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(transactionBlockIdKey, transactionBlockId)});
                // The ParamOrderConfig record gets pathParamOrder as its one given field before it
                // is cloned read-only at state 1.
                paramOrderConfigValue = paramOrderConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(pathParamOrderKey, pathParamOrder)});
                // First yield point: a frame saved with state 1 resumes at the ParamOrderConfig
                // clone.
                state = 1;
            case 1:
                state = 1;
                clonedParamOrderConfig = value.cloneReadOnly(__strand, paramOrderConfigValue, true);
                // On a yield, break saves every local with state 1; the ResourceConfig below is
                // not built yet, so its slots in the frame are still null or zero.
                if (__strand.isYielded()) {
                    break;
                }
                // Stored as a MapValue here because the final result map built after state 2 adds
                // it without a further cast.
                paramOrderConfig = (MapValue) clonedParamOrderConfig;
                resourceConfigTypeName = new BmpStringValue("ballerina/http:1.0.0:ResourceConfig");
                resourceConfigType = new $typedesc$HttpResourceConfig(ballerina.http._1_0_0.___init.$type$HttpResourceConfig, new MapValue[]{});
                methodsKey = new BmpStringValue("methods");
                methodsLength = -1;
                postMethod = new BmpStringValue("POST");
                // Both methods and consumes are one-element string arrays built the same way:
                // ["POST"] and ["application/json"].
                methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), methodsLength,
                                                  new ExpressionEntry[]{new ExpressionEntry(postMethod)});
                pathKey = new BmpStringValue("path");
                // The {transactionBlockId} segment is the path parameter whose position the
                // ParamOrderConfig records.
                pathTemplate = new BmpStringValue("{transactionBlockId}/register");
                bodyKey = new BmpStringValue("body");
                bodyParam = new BmpStringValue("regReq");
                consumesKey = new BmpStringValue("consumes");
                consumesLength = -1;
                jsonMediaType = new BmpStringValue("application/json");
                consumesArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), consumesLength,
                                                   new ExpressionEntry[]{new ExpressionEntry(jsonMediaType)});
                // The ResourceConfig is given four fields: methods, path, body and consumes, with
                // body holding the name regReq.
                resourceConfigValue = resourceConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(methodsKey, methodsArray),
                        new MappingInitialValueEntry.KeyValueEntry(pathKey, pathTemplate),
                        new MappingInitialValueEntry.KeyValueEntry(bodyKey, bodyParam),
                        new MappingInitialValueEntry.KeyValueEntry(consumesKey, consumesArray)});
                // Second yield point: a frame saved with state 2 skips everything above and
                // repeats only the ResourceConfig clone, reusing the restored resourceConfigValue
                // and paramOrderConfig.
                state = 2;
            case 2:
                state = 2;
                clonedResourceConfig = value.cloneReadOnly(__strand, resourceConfigValue, true);
                // A yield here pushes a frame with state 2 and returns null; the first clone's
                // result is already in the frame, so it is not redone.
                if (__strand.isYielded()) {
                    break;
                }
                // The result map has two entries, keyed by the ParamOrderConfig and ResourceConfig
                // type names, each holding a read-only clone.
                result = mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(typeName, paramOrderConfig),
                        new MappingInitialValueEntry.KeyValueEntry(resourceConfigTypeName, (MapValue) clonedResourceConfig)});
                state = 3;
            case 3:
                return (MapValue) result;
            default:
                break;
        }
        // All locals, including the keys and values from state 0, are saved, so whichever yield
        // point caused the break can resume with nothing recomputed.
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = (MapValue) result;
        frame._1 = mapTypedesc;
        frame._3 = typeName;
        frame._4 = paramOrderConfig;
        frame._5 = paramOrderConfigType;
        frame._6 = (MapValue) paramOrderConfigValue;
        frame._7 = pathParamOrderKey;
        frame._8 = intMapTypedesc;
        frame._9 = (MapValue) pathParamOrder;
        frame._10 = transactionBlockIdKey;
        frame._11 = transactionBlockId;
        frame._12 = clonedParamOrderConfig;
        frame._13 = resourceConfigTypeName;
        frame._14 = resourceConfig;
        frame._15 = resourceConfigType;
        frame._16 = (MapValue) resourceConfigValue;
        frame._17 = methodsKey;
        frame._18 = methodsArray;
        frame._19 = methodsLength;
        frame._20 = postMethod;
        frame._21 = pathKey;
        frame._22 = pathTemplate;
        frame._23 = bodyKey;
        frame._24 = bodyParam;
        frame._25 = consumesKey;
        frame._26 = consumesArray;
        frame._27 = consumesLength;
        frame._28 = jsonMediaType;
        frame._29 = clonedResourceConfig;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * True when participantId is registered in participants already.
     */
    public static boolean isRegisteredParticipant(Strand strand, BString participantId, boolean participantIdGiven,
                                                  MapValue participants, boolean participantsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The given-flags are restored with the other arguments because a resumed call
            // overwrites its parameters from the frame.
            isRegisteredParticipantFrame frame = (isRegisteredParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            participantId = frame._1;
            participantIdGiven = frame._syn0;
            participants = frame._2;
            participantsGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Membership is decided by key alone; the value stored under the id is not read.
                // For example, a map holding key "p1" gives true for "p1" and false for "p2".
                result = participants.containsKey(participantId);
            case 1:
                return result;
            default:
                break;
        }
        isRegisteredParticipantFrame frame = new isRegisteredParticipantFrame();
        frame._0 = result;
        frame._1 = participantId;
        frame._syn0 = participantIdGiven;
        frame._2 = participants;
        frame._syn1 = participantsGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when this coordinator supports the coordination type and each of the participant's
     * protocols under it.
     */
    public static boolean protocolCompatible(Strand strand, BString coordinationType, boolean coordinationTypeGiven,
                                             ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        ArrayValue validProtocols = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            protocolCompatibleFrame frame = (protocolCompatibleFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            coordinationType = frame._1;
            coordinationTypeGiven = frame._syn0;
            participantProtocols = frame._2;
            participantProtocolsGiven = frame._syn1;
            validProtocols = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The table in ___init is looked up with the coordination type as key; when the
                // lookup gives null, the result is false and the loop below is skipped.
                validProtocols = (ArrayValue) ___init.coordinationTypeToProtocolsMap.get(coordinationType);
                result = validProtocols != null;
                // The loop runs only while result is true, so it stops at the first participant
                // protocol that is not supported; an empty participantProtocols leaves result true
                // whenever the type is found.
                for (int i = 0; result && i < participantProtocols.size(); i++) {
                    // Each element goes to protoName, which casts it to MapValue and reads its
                    // "name", so an element of any other type throws ClassCastException.
                    BString name = protoName(strand, participantProtocols.get(i), true);
                    boolean valid = false;
                    for (int j = 0; j < validProtocols.size(); j++) {
                        // Compares each supported name with equals; once valid is true the
                        // short-circuit skips further comparisons, but the inner loop still runs
                        // to its end.
                        valid = valid || validProtocols.get(j).equals(name);
                    }
                    // Example: with ["completion","volatile","durable"] under "2pc", protocols
                    // named "durable" then "foo" give true after the first and false after the
                    // second, which ends the loop.
                    result = valid;
                }
            case 1:
                return result;
            default:
                break;
        }
        protocolCompatibleFrame frame = new protocolCompatibleFrame();
        frame._0 = result;
        frame._1 = coordinationType;
        frame._syn0 = coordinationTypeGiven;
        frame._2 = participantProtocols;
        frame._syn1 = participantProtocolsGiven;
        frame._5 = validProtocols;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The name of a LocalProtocol or RemoteProtocol.
     */
    public static BString protoName(Strand strand, Object proto, boolean protoGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            protoNameFrame frame = (protoNameFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            proto = frame._1;
            protoGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The proto is cast to MapValue and its "name" entry to BString, so a value of any
                // other type throws ClassCastException.
                result = (BString) ((MapValue) proto).get(new BmpStringValue("name"));
            case 1:
                return result;
            default:
                break;
        }
        protoNameFrame frame = new protoNameFrame();
        frame._0 = result;
        frame._1 = proto;
        frame._syn0 = protoGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The URL of this coordinator's initiator 2pc protocols for a block, given to participants
     * that register.
     */
    public static BString getCoordinatorProtocolAt(Strand strand, BString protocolName, boolean protocolNameGiven,
                                                   BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getCoordinatorProtocolAtFrame frame = (getCoordinatorProtocolAtFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocolName = frame._1;
            protocolNameGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The URL comes from commons.coordinatorURL applied to the initiator 2pc base path
                // held in ___init and to transactionBlockId.
                result = commons.coordinatorURL(___init.initiator2pcCoordinatorBasePath, transactionBlockId);
            case 1:
                return result;
            default:
                break;
        }
        getCoordinatorProtocolAtFrame frame = new getCoordinatorProtocolAtFrame();
        frame._0 = result;
        frame._1 = protocolName;
        frame._syn0 = protocolNameGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
