/*
 * Holds one static, replaceable instance whose config has skipStoredAppSettings, which starts
 * false.
 */
package adsruntime;

public final class ClientSingletons {
    public static ClientSingletons current = new ClientSingletons();
    public final ClientConfig config = new ClientConfig();

    public static final class ClientConfig {
        public boolean skipStoredAppSettings;
    }
}
