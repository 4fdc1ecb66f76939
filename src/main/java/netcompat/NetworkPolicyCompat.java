/*
 * Asks the given NetworkSecurityPolicy whether cleartext traffic is permitted; the policy must not
 * be null.
 */
package netcompat;

import android.security.NetworkSecurityPolicy;

public final class NetworkPolicyCompat {
    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
