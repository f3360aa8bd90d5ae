/*
 * Shuts down the transactions module and each other module it checks, one after another. It
 * schedules each module's stop function on one shared Scheduler, then reads the resulting future's
 * panic before moving on. Two public static flags record whether this module's start was attempted
 * and whether it completed, and $moduleStop reads the same pair of flags on every other module's
 * ___init class. A module is stopped only when its start was attempted, and a panic from its stop
 * is reported only when that module had also fully started. The order of the blocks fixes the
 * shutdown order: this module first, lang_annotations last.
 */
package ballerina.transactions._0_5_0;

/**
 * As a ValueCreator subclass it can be passed wherever the runtime expects one, but everything
 * shown here is static, so stopping modules involves no instance state.
 */
public class ___init extends org.ballerinalang.jvm.values.ValueCreator {

    /**
     * Passed to every scheduleFunction call in $moduleStop, for this module and for all the others
     * alike. Nothing in this class body assigns it, so it keeps Java's default of null unless
     * something outside this class sets it before $moduleStop runs.
     */
    static org.ballerinalang.jvm.scheduling.StrandMetadata $strand_metadata$main$;

    /**
     * Gate for running this module's stop function: while false, the first block of $moduleStop is
     * skipped entirely. It starts false and is public, so it must be set elsewhere before shutdown
     * for this module's stop to run.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Read only after a stop has panicked. When true the panic goes to
     * RuntimeUtils.handleRuntimeErrors, and when false it is dropped. With the flag above this
     * gives three cases: not attempted (no stop), attempted but not started (stop runs, panic
     * ignored), and started (stop runs, panic reported).
     */
    public static boolean $moduleStarted = false;

    /**
     * Every block follows the same steps. It builds an FPValue around a static method reference on
     * this class, schedules it with a one-slot argument array and return type BTypes.typeNull,
     * gives the new strand a frames array, starts the scheduler, and inspects the future's panic.
     * No block reads the result of an earlier one; the only thing the blocks share is the
     * scheduler created below.
     */
    public static void $moduleStop() {
        // One scheduler per call, reused by every block. Each block schedules one function and
        // calls start() before the next block schedules anything, so each start() call has at most
        // one stop function queued from this method.
        org.ballerinalang.jvm.scheduling.Scheduler scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(1, false);
        // This module's own stop runs first. Example: if startup was attempted but did not
        // complete, $moduleStartAttempted is true and $moduleStarted is false, so the stop still
        // runs but any panic it raises is not reported.
        if ($moduleStartAttempted) {
            // The FPValue wraps $lambda$ballerina_transactions_0_5_0__stop_ with the same null,
            // null, false arguments used in every block. The one-element argument array is left
            // with a null slot, and "stop" is the name given to the scheduled call.
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_transactions_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each strand gets its own new frames array before the scheduler starts. Every block
            // uses the same size, so no two strands share frames.
            future.strand.frames = new Object[100];
            // start() is reached through the strand's scheduler reference, and the panic field is
            // read only after this call returns.
            future.strand.scheduler.start();
            // A null panic means the stop finished without panicking, and nothing more is done for
            // this module.
            if (future.panic != null) {
                // Only a module whose start completed has its stop panic reported. Otherwise the
                // panic is discarded and control moves on to the next block.
                if ($moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // From here on each block reads the flags of another module's ___init class instead of
        // this one, so referencing them loads those classes. http is the first, stopped right
        // after transactions.
        if (ballerina.http._1_0_0.___init.$moduleStartAttempted) {
            // The lambda named for http is paired with http's flags. When moving or copying a
            // block, keep the flag checks and the lambda for the same module together.
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_http_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                // The check is on http's own $moduleStarted, not on this module's flag.
                if (ballerina.http._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // math follows http. The future variable is declared inside each if, so every block can
        // reuse the name without a clash.
        if (ballerina.math._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_math_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.math._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for mime: if its attempted flag is false, nothing is scheduled, no frames array
        // is made and start() is not called; control goes straight to the file check.
        if (ballerina.mime._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_mime_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.mime._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for file: attempted is true, started is false, and its stop panics. The panic is
        // read, the inner check fails, and the panic is discarded before reflect is checked.
        if (ballerina.file._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_file_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.file._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // A block's position is its place in the shutdown sequence, so adding a module means
        // choosing which block it must come before, then writing both flag reads and the lambda
        // for that module.
        if (ballerina.reflect._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_reflect_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.reflect._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // runtime's flags, like all the others, are read here and never written by this method.
        // Calling $moduleStop twice therefore runs the same stops again.
        if (ballerina.runtime._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_runtime_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.runtime._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for auth: attempted and started are both true and its stop returns normally. The
        // panic is null, so neither the inner check nor handleRuntimeErrors is reached.
        if (ballerina.auth._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.auth._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for crypto: attempted and started are both true and its stop panics. The panic
        // is passed to handleRuntimeErrors, the only path in this method that reports anything.
        if (ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.crypto._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // config uses the same scheduler instance as every earlier block; only the FPValue and the
        // flags differ.
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.config._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // system comes after config and, like every stop here, runs on a strand with its own fresh
        // frames array.
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.system._0_6_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // cache is scheduled with return type BTypes.typeNull, as in every block. No block reads a
        // result value from the future, only its panic field.
        if (ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.cache._2_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // The two flags are read at different moments for task: attempted before anything is
        // scheduled, and started only after start() returns with a panic. The started check
        // therefore sees the flag's value at that later point.
        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.task._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // time follows task; this block touches none of the earlier modules' state.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.time._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // If io's start was attempted, its stop runs even when every earlier module was skipped,
        // because each block checks only its own flag.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.io._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // log runs the same five steps as every block: check attempted, schedule, attach frames,
        // start, then test the panic against started.
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.log._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // java stops after log and before the lang_ modules that follow.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.java._0_9_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // The lang_ modules come last, starting with lang_transaction. Their stop lambdas are also
        // static methods on this class, each named after its module.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_query is checked after lang_transaction, using its own pair of flags.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for lang_boolean: if its start was never attempted, the block is skipped and
        // lang_typedesc is checked next.
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_xml stops after lang_typedesc. A panic from it is reported only under lang_xml's
        // own started flag.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_value, lang_table, lang_string and lang_stream follow in that order, each in an
        // independent block.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_map comes before lang_int; swapping the two blocks swaps the order in which those
        // stops run.
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for lang_float: attempted is true, started is false, and there is no panic. The
        // stop runs and nothing else happens.
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_array precedes lang___internal and lang_annotations, the last two modules stopped.
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang___internal is read through its own ___init class flags, like every other module.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_annotations is the final block. After it the method returns, and the scheduler
        // created at the top is not used again.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                // If this last module's stop panics after a completed start, reporting that panic
                // is the last thing the method does.
                if (ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
    }

}
