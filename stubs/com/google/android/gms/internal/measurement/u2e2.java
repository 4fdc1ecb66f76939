// Stand-in for the measurement SDK's event-editing engine (outside code, not available here): applies its config's rules.
package com.google.android.gms.internal.measurement;

import common.ValueTriple;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class u2e2 {
    public final v1_2 config;
    // first: the current (edited) event, second: the original, third: the created events.
    public ValueTriple ʼ;

    public u2e2(v1_2 config) {
        this.config = config;
    }

    // False when no rule covers the event; a null param value in an edit is an error.
    public boolean ʻ(u2bc event) throws l_2 {
        Map<String, Object> edit = config.edits.get(event.ʺ);
        List<u2bc> made = config.created.getOrDefault(event.ʺ, List.of());
        if (edit == null && made.isEmpty()) return false;
        Map<String, Object> params = new HashMap<>(event.params);
        if (edit != null) {
            for (Map.Entry<String, Object> e : edit.entrySet()) {
                if (e.getValue() == null) throw new l_2("No value for param " + e.getKey());
                params.put(e.getKey(), e.getValue());
            }
        }
        ʼ = new ValueTriple(new u2bc(event.ʺ, event.timestamp, params), event, made);
        return true;
    }
}
