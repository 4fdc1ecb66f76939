// Stand-in for the measurement SDK's install referrer service proxy (outside code, not available here).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.ads.vb;

public class m_2 extends vb implements k_2 {
    public m_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
