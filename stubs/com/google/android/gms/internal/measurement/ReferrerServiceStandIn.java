// Stand-in for the store app's install referrer service (a host not here): answers details requests from a table.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.Map;

public final class ReferrerServiceStandIn extends Binder {
    private final Map<String, String> referrers;
    public Bundle lastRequest;

    public ReferrerServiceStandIn(Map<String, String> referrers) {
        this.referrers = referrers;
    }

    // A package the table lacks gets a null reply.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != k_2.GET_DETAILS) return false;
        data.enforceInterface(k_2.DESCRIPTOR);
        lastRequest = h_2.ʺ(data, Bundle.CREATOR);
        String referrer = referrers.get(lastRequest.getString("package_name"));
        Bundle details = null;
        if (referrer != null) {
            details = new Bundle();
            details.putString("install_referrer", referrer);
        }
        reply.writeNoException();
        h_2.ʼ(reply, details);
        return true;
    }
}
