package adevents;

import com.google.android.gms.internal.ads.zv;

/** Relays ad events to the ad's script side, when one is attached. */
public class EventRelay {
    public zv target;
}
