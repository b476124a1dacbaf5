// Stand-in for Guava's Futures (the ads SDK's copy): immediateFailedFuture gives a future that already failed.
package com.google.common.util.concurrent;

import unnamed.SettableResult;

public final class Futures {
    public static ListenableFuture immediateFailedFuture(Throwable failure) {
        SettableResult result = new SettableResult();
        result.setException(failure);
        return result;
    }
}
