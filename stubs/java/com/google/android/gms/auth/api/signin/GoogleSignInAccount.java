// Stand-in for Play services' GoogleSignInAccount parcel (play-services-auth); its fields are not read here.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import unnamed.SkippedParcelCreator;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new SkippedParcelCreator<>(GoogleSignInAccount::new, GoogleSignInAccount[]::new);
}
