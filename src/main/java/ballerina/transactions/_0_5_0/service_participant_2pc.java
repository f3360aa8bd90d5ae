/*
 * Builds configuration map values: $annot_func$1 returns one entry keyed by the HTTP ServiceConfig
 * type name with basePath set, and $annot_func$41 and $annot_func$42 each return a
 * ParamOrderConfig entry and a ResourceConfig entry for a POST resource consuming JSON, differing
 * only in path and body name. Each record value goes through value.cloneReadOnly before it is
 * stored. Each method is a resumable state machine on the Strand: it restores locals from
 * strand.frames when resumeIndex is positive, falls through switch cases from the saved state, and
 * when a clone yields it pushes a frame and returns null so a later call can continue.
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

public class service_participant_2pc {

    /**
     * Has a single yield point, the clone at state 1, so the only frame it saves carries state 1
     * and a null result; a resumed call skips straight to the clone and then builds the result.
     */
    public static MapValue $annot_func$1(Strand __strand) {
        // Checked on every entry, including resumption, so a cancelled strand throws before
        // building anything or popping its saved frame.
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
        // A positive resumeIndex marks this call as a re-entry; the pre-decrement pops the slot
        // filled by the post-increment at the end of the method, so the frame taken is the last
        // one pushed.
        if (__strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand last yielded
            $annot_func$1Frame frame = ($annot_func$1Frame) __strand.frames[--__strand.resumeIndex];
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
        // Cases have no break except on yield, so execution falls through from the restored state
        // to the end; for example, resuming with state 1 skips building serviceConfig and reruns
        // only the clone, then builds the result map.
        switch (state) {
            case 0:
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                typeName = new BmpStringValue("ballerina/http:1.0.0:ServiceConfig");
                serviceConfigType = new $typedesc$HttpServiceConfig(ballerina.http._1_0_0.___init.$type$HttpServiceConfig, new MapValue[]{});
                basePathKey = new BmpStringValue("basePath");
                // The only entry passed into the ServiceConfig instance below.
                basePath = new BmpStringValue("/balcoordinator/participant/2pc");
                serviceConfig = serviceConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(basePathKey, basePath)});
                // Set before the clone so that a yield inside it saves state 1, and resumption
                // repeats the clone rather than rebuilding serviceConfig.
                state = 1;
            case 1:
                state = 1;
                // Produces a read-only copy of serviceConfig; this call can yield the strand,
                // which is why the check below follows it directly.
                clonedServiceConfig = value.cloneReadOnly(__strand, serviceConfig, true);
                // On a yield the clone result is not usable yet and result is still null, so
                // control leaves the switch to save a frame instead of building the map.
                if (__strand.isYielded()) {
                    break;
                }
                // The result holds one entry: the qualified ServiceConfig type name mapped to the
                // read-only clone.
                result = mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(typeName, (MapValue) clonedServiceConfig)});
                state = 2;
            // States 2 to 4 only return result; normally reached by fall-through from state 1 with
            // the map just built.
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields
        $annot_func$1Frame frame = new $annot_func$1Frame();
        // Locals not yet built are null, and a cast of null to MapValue succeeds, so saving at the
        // first yield point does not throw.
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
        // Post-increment pushes this frame onto the strand's stack; the pre-decrement at the top
        // of the method pops it on the next call.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, result is still null here, so the caller gets null until a resumed call
        // completes.
        return (MapValue) result;
    }

    /**
     * Builds two values in sequence, each followed by its own read-only clone and yield check, so
     * a saved frame carries state 1 or 2 and resumption reruns only the clone that yielded; the
     * result maps each record's qualified type name to its read-only copy.
     */
    public static MapValue $annot_func$41(Strand __strand) {
        // Same cancellation rule as the first method: no work and no frame pop when the strand is
        // cancelled.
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
        // Restores every local, including both intermediate configs, so a resume at state 2 still
        // has the ParamOrderConfig clone needed for the result.
        if (__strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand last yielded
            $annot_func$41Frame frame = ($annot_func$41Frame) __strand.frames[--__strand.resumeIndex];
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
        // Fall-through runs from the restored state; for example, state 2 skips both builds and
        // the first clone and resumes at the ResourceConfig clone.
        switch (state) {
            case 0:
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                typeName = new BmpStringValue("ballerina/http:1.0.0:ParamOrderConfig");
                paramOrderConfigType = new $typedesc$HttpParamOrderConfig(ballerina.http._1_0_0.___init.$type$HttpParamOrderConfig, new MapValue[]{});
                pathParamOrderKey = new BmpStringValue("pathParamOrder");
                intMapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[]{});
                transactionBlockIdKey = new BmpStringValue("transactionBlockId");
                // The map built below is {transactionBlockId: 2}, typed as a map of int.
                transactionBlockId = 2;
                pathParamOrder = intMapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(transactionBlockIdKey, transactionBlockId)});
                // The ParamOrderConfig value carries that map under pathParamOrder.
                paramOrderConfigValue = paramOrderConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(pathParamOrderKey, pathParamOrder)});
                // Marks the first clone as the resume point.
                state = 1;
            case 1:
                state = 1;
                // May yield; the cast into paramOrderConfig only happens once this clone has
                // completed.
                clonedParamOrderConfig = value.cloneReadOnly(__strand, paramOrderConfigValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Kept in its own local and saved in the frame, because the ResourceConfig clone
                // below can yield and the result built after it still needs this value.
                paramOrderConfig = (MapValue) clonedParamOrderConfig;
                resourceConfigTypeName = new BmpStringValue("ballerina/http:1.0.0:ResourceConfig");
                resourceConfigType = new $typedesc$HttpResourceConfig(ballerina.http._1_0_0.___init.$type$HttpResourceConfig, new MapValue[]{});
                methodsKey = new BmpStringValue("methods");
                methodsLength = -1;
                postMethod = new BmpStringValue("POST");
                // A string array holding the single entry POST.
                methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), methodsLength,
                                                  new ExpressionEntry[]{new ExpressionEntry(postMethod)});
                pathKey = new BmpStringValue("path");
                // The braces name the same transactionBlockId key placed in pathParamOrder above.
                pathTemplate = new BmpStringValue("{transactionBlockId}/prepare");
                bodyKey = new BmpStringValue("body");
                bodyParam = new BmpStringValue("prepareReq");
                consumesKey = new BmpStringValue("consumes");
                consumesLength = -1;
                jsonMediaType = new BmpStringValue("application/json");
                // A string array holding the single entry application/json.
                consumesArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), consumesLength,
                                                   new ExpressionEntry[]{new ExpressionEntry(jsonMediaType)});
                // Four entries set: methods, path, body and consumes.
                resourceConfigValue = resourceConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(methodsKey, methodsArray),
                        new MappingInitialValueEntry.KeyValueEntry(pathKey, pathTemplate),
                        new MappingInitialValueEntry.KeyValueEntry(bodyKey, bodyParam),
                        new MappingInitialValueEntry.KeyValueEntry(consumesKey, consumesArray)});
                // Marks the second clone as the resume point, so a yield there does not repeat the
                // first clone.
                state = 2;
            case 2:
                state = 2;
                clonedResourceConfig = value.cloneReadOnly(__strand, resourceConfigValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Two entries: each qualified type name mapped to the read-only clone of its
                // config.
                result = mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(typeName, paramOrderConfig),
                        new MappingInitialValueEntry.KeyValueEntry(resourceConfigTypeName, (MapValue) clonedResourceConfig)});
                state = 3;
            // States 3 to 5 return the built map.
            case 3:
            case 4:
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields
        $annot_func$41Frame frame = new $annot_func$41Frame();
        // As in the first method, null locals cast to MapValue without error, so a frame saved at
        // state 1 leaves the ResourceConfig slots null.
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
        // Pushed for the pre-decrement at the top to pop on the next call.
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same sequence and yield points as $annot_func$41; the built values differ only in the path
     * template and the body name.
     */
    public static MapValue $annot_func$42(Strand __strand) {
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
            // Resume from the frame saved when the strand last yielded
            $annot_func$42Frame frame = ($annot_func$42Frame) __strand.frames[--__strand.resumeIndex];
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
                intMapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[]{});
                transactionBlockIdKey = new BmpStringValue("transactionBlockId");
                // Builds the same {transactionBlockId: 2} int map as $annot_func$41.
                transactionBlockId = 2;
                pathParamOrder = intMapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(transactionBlockIdKey, transactionBlockId)});
                paramOrderConfigValue = paramOrderConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(pathParamOrderKey, pathParamOrder)});
                state = 1;
            case 1:
                state = 1;
                clonedParamOrderConfig = value.cloneReadOnly(__strand, paramOrderConfigValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Saved in the frame so a yield in the second clone keeps it for the result.
                paramOrderConfig = (MapValue) clonedParamOrderConfig;
                resourceConfigTypeName = new BmpStringValue("ballerina/http:1.0.0:ResourceConfig");
                resourceConfigType = new $typedesc$HttpResourceConfig(ballerina.http._1_0_0.___init.$type$HttpResourceConfig, new MapValue[]{});
                methodsKey = new BmpStringValue("methods");
                methodsLength = -1;
                postMethod = new BmpStringValue("POST");
                methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), methodsLength,
                                                  new ExpressionEntry[]{new ExpressionEntry(postMethod)});
                pathKey = new BmpStringValue("path");
                // Only this string and the body name below set this resource apart from the one in
                // $annot_func$41.
                pathTemplate = new BmpStringValue("{transactionBlockId}/notify");
                bodyKey = new BmpStringValue("body");
                bodyParam = new BmpStringValue("notifyReq");
                consumesKey = new BmpStringValue("consumes");
                consumesLength = -1;
                jsonMediaType = new BmpStringValue("application/json");
                consumesArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), consumesLength,
                                                   new ExpressionEntry[]{new ExpressionEntry(jsonMediaType)});
                // Same four entries as in $annot_func$41.
                resourceConfigValue = resourceConfigType.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(methodsKey, methodsArray),
                        new MappingInitialValueEntry.KeyValueEntry(pathKey, pathTemplate),
                        new MappingInitialValueEntry.KeyValueEntry(bodyKey, bodyParam),
                        new MappingInitialValueEntry.KeyValueEntry(consumesKey, consumesArray)});
                // Resume point for the second clone.
                state = 2;
            case 2:
                state = 2;
                clonedResourceConfig = value.cloneReadOnly(__strand, resourceConfigValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Same two-entry result shape as in $annot_func$41.
                result = mapTypedesc.instantiate(__strand, new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(typeName, paramOrderConfig),
                        new MappingInitialValueEntry.KeyValueEntry(resourceConfigTypeName, (MapValue) clonedResourceConfig)});
                state = 3;
            case 3:
            case 4:
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields
        $annot_func$42Frame frame = new $annot_func$42Frame();
        // Null locals cast without error, so saving at state 1 works before later locals are
        // built.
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
}
