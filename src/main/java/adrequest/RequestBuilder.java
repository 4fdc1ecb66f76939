/*
 * Merges Bundles into one; putAll lets a later key replace an earlier one, and addExtras returns
 * this for chaining.
 */
package adrequest;

import android.os.Bundle;

public class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
