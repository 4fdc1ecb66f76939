// Stand-in for the ads SDK's app settings (outside code, not available here): settings JSON and last update in ms.
package com.google.android.gms.internal.ads;

public final class xs {
    public final String ʾ;
    public final long ʿ;

    public xs(String json, long lastUpdateMs) {
        ʾ = json;
        ʿ = lastUpdateMs;
    }
}
