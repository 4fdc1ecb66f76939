// Stand-in for the ads SDK's script-side event receiver (outside code, not available here).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface nl {
    void ʺ(String category, Map data);
}
