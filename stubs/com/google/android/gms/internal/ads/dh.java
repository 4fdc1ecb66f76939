// Stand-in for the ads SDK's flag ˀ (outside code, not available here): a Boolean flag, off unless set.
package com.google.android.gms.internal.ads;

public final class dh {
    public static final dh ˀ = new dh();
    public boolean on;

    public Object ˊ() {
        return on;
    }
}
