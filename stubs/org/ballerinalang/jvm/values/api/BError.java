/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values.api;

/** An error value that can be thrown as a panic. */
public class BError extends RuntimeException {
    public BError(String message) {
        super(message);
    }
}
