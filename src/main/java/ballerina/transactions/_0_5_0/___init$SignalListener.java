/*
 * Thread whose run calls ___init.$moduleStop to stop the module.
 */
package ballerina.transactions._0_5_0;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
