package analytics;

import android.os.RemoteException;

/** The analytics service as its clients call it. */
public interface AnalyticsService {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;
}
