/*
 * Receives a generated query info string, such as the JSON that Bridge builds.
 */
package queryinfo;

public interface QueryInfoCallback {
    void onQueryInfo(String queryInfo);
}
