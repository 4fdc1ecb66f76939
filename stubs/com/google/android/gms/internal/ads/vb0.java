// Stand-in for the ads SDK's tracker (outside code, not available here): keeps params and takes new ones back.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class vb0 {
    public Map<String, String> ʺ = new HashMap<>();

    public void ʺ(Map<String, String> params, boolean flush) {
        ʺ = params;
    }
}
