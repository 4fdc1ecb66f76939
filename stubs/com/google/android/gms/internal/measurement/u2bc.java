// Stand-in for the measurement SDK's event-editing event (outside code, not available here): equal by value.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public final class u2bc {
    public final String ʺ;
    public final long timestamp;
    public final Map<String, Object> params;

    public u2bc(String name, long timestamp, Map<String, Object> params) {
        this.ʺ = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u2bc e && ʺ.equals(e.ʺ) && timestamp == e.timestamp && params.equals(e.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ʺ, timestamp, params);
    }
}
