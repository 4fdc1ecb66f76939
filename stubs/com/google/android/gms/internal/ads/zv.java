// Stand-in for the ad's script side (outside code, not available here): keeps the events it receives, in order.
package com.google.android.gms.internal.ads;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class zv implements nl {
    public final List<Pair<String, Map>> events = new ArrayList<>();

    @Override
    public void ʺ(String category, Map data) {
        events.add(Pair.create(category, data));
    }
}
