// Stand-in for the measurement SDK's event-editing error (outside code, not available here).
package com.google.android.gms.internal.measurement;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
