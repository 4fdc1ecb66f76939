// Stand-in for the ads SDK's tracker subclass (outside code, not available here).
package com.google.android.gms.internal.ads;

public class ub0 extends vb0 {
}
