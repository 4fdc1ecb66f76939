// Stand-in for the measurement SDK's result receiver (outside code, not available here): takes a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface a0_2 {
    void ʺ(Bundle bundle);
}
