package support;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adrequest.RequestData;
import queryinfo.QueryInfoCallback;

/** Holds the listener that a loaded typeface is handed to. */
public class Bridge {
    public Object listener;

    // Plain stand-in for the ad service's signal generation (not rebuilt here): the query info is
    // the request's extras as a JSON string.
    public static void generateQueryInfo(Context context, RequestData request, QueryInfoCallback callback) {
        Map<String, Object> extras = new HashMap<>();
        for (String key : request.extras.keySet()) {
            extras.put(key, request.extras.get(key));
        }
        callback.onQueryInfo(new JSONObject(extras).toString());
    }
}
