// Stand-in for the ads SDK's array helper (outside code, not available here): maps a name between matching arrays.
package com.google.android.gms.internal.ads;

public final class ss0 {
    public static String w(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
