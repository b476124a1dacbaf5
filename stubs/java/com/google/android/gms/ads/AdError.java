// Stand-in for the ads SDK's error (AdError): a code and a message.
package com.google.android.gms.ads;

import unnamed.NativeAdRequest;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error as the parcel that crosses a binder. */
    public NativeAdRequest toErrorParcel() {
        return new NativeAdRequest(code, message);
    }
}
