/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }
}
