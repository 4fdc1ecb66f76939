// Stand-in for the store's install referrer service interface (outside code, not available here).
package com.google.android.gms.internal.measurement;

public interface k_2 {
    String DESCRIPTOR = "com.google.android.gms.internal.measurement.k_2";
    // Transaction code of the details request: a Bundle in, a Bundle back.
    int GET_DETAILS = 1;
}
