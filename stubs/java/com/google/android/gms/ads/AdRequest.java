// Stand-in for the ads SDK's ad request (AdRequest) and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    protected AdRequest(Builder builder) {
    }
}
