/*
 * Has the same fields as notifyLocalParticipantOnFailureFrame: one Object and an int state.
 */
package ballerina.transactions._0_5_0;

public class notifyRemoteParticipantOnFailureFrame {
    public Object _0;
    public int state;
}
