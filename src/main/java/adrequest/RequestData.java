/*
 * Takes its own Bundle copy of a builder's extras when it is constructed.
 */
package adrequest;

import android.os.Bundle;

public final class RequestData {
    public final Bundle extras;

    public RequestData(RequestBuilder builder) {
        extras = new Bundle(builder.extras);
    }
}
