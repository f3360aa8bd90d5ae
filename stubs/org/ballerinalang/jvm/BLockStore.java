/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

/** Lock store of a module; the generated code only creates it. */
public class BLockStore {
}
