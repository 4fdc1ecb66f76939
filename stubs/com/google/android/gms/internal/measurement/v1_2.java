// Stand-in for the measurement SDK's event-editing config of one app (outside code, not available here).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class v1_2 {
    // By public event name: params to set on the event, and events to create with it.
    public final Map<String, Map<String, Object>> edits = new HashMap<>();
    public final Map<String, List<u2bc>> created = new HashMap<>();

    // The number of rules; 0 means the config does nothing.
    public int ˏ() {
        return edits.size() + created.size();
    }
}
