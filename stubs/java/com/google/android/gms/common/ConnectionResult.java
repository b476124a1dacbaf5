// Stand-in for Play services' ConnectionResult (its status code is not read here).
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    /**
     * Drops statusCode, which the real class keeps for getErrorCode().
     */
    public ConnectionResult(int statusCode) {
    }
}
