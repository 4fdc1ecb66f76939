package adsruntime;

import android.webkit.CookieManager;

public final class CookieHelper {
    /** The system CookieManager, or null where WebView is unavailable. */
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
