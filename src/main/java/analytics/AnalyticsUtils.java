/*
 * Converts between Bundles and the plain maps and lists that EES events carry, in both directions.
 * toEventParcel renames the event and rebuilds its params as a Bundle. sendString wraps one string
 * in a Bundle for a receiver.
 */
package analytics;

import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.ss0;
import com.google.android.gms.internal.measurement.u2bc;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AnalyticsUtils {
    // With deep, nested bundles become nested maps too, and arrays of bundles lists of maps.
    public static HashMap<String, Object> toParamMap(Bundle bundle, boolean deep) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Every array element is cast to Bundle, so the array must hold only Bundles.
            if (deep && value instanceof Parcelable[]) {
                List<Object> list = new ArrayList<>();
                for (Parcelable item : (Parcelable[]) value) list.add(toParamMap((Bundle) item, true));
                value = list;
            }
            // For example, {"a": Bundle{"b": 1L}} becomes {"a": {"b": 1L}} with deep, and keeps
            // the Bundle without it.
            map.put(key, deep && value instanceof Bundle ? toParamMap((Bundle) value, true) : value);
        }
        return map;
    }

    // The EES event's public name is mapped back to the internal one.
    public static EventParcel toEventParcel(u2bc event) {
        String name = ss0.w(event.ʺ, EventNames.publicNames, EventNames.internalNames);
        // When the name lookup yields null, the EES name is kept. The origin is always "app".
        return new EventParcel(name == null ? event.ʺ : name, new EventParams(toBundle(event.params)), "app", event.timestamp);
    }

    private static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        params.forEach((key, value) -> {
            // Long and Double keep their types, a Map becomes a nested Bundle and a List of maps
            // becomes a Bundle array. Anything else is stored as its string, so Integer 5 is
            // stored as "5" and null as a null string.
            if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof Map) bundle.putBundle(key, toBundle((Map<String, Object>) value));
            else if (value instanceof List) bundle.putParcelableArray(key,
                    ((List<Map<String, Object>>) value).stream().map(AnalyticsUtils::toBundle).toArray(Bundle[]::new));
            else bundle.putString(key, Objects.toString(value, null));
        });
        return bundle;
    }

    // The string goes under key "r"; null is sent as is.
    public void sendString(String value, com.google.android.gms.internal.measurement.a0_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.ʺ(bundle);
    }
}
