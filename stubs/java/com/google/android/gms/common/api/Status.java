// Stand-in for Play services' Status parcel (play-services-base); its fields are not read here.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import unnamed.SkippedParcelCreator;

public final class Status {
    public static final Parcelable.Creator<Status> CREATOR = new SkippedParcelCreator<>(Status::new, Status[]::new);
}
