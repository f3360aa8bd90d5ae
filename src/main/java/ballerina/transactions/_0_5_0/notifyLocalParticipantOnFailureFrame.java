/*
 * Holds one untyped Object, which is null until set, and an int state.
 */
package ballerina.transactions._0_5_0;

public class notifyLocalParticipantOnFailureFrame {
    public Object _0;
    public int state;
}
