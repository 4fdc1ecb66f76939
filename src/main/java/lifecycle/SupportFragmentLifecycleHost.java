package lifecycle;

import android.os.Bundle;

/** The support-library counterpart of FragmentLifecycleHost, with the same state fields. */
public class SupportFragmentLifecycleHost {
    /** 0 none, 1 created, 2 started, 3 resumed, 4 stopped. */
    public int lifecycleState;
    /** Each callback's saved Bundle under its key; null when there is no saved state. */
    public Bundle savedState;
}
