/*
 * Immutable value that records how a continuation finished: its result, plus an optional cancel
 * handler, cancellation callback, idempotent-resume token and cancel cause. equals, hashCode and
 * toString all cover the same five fields, so two instances built from equal parts are
 * interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Function1<Throwable, Unit> onCancellation;
    public final CancelHandler cancelHandler;
    public final Throwable cancelCause;
    public final Object idempotentResume;
    public final Object result;

    // Each set bit in the mask replaces the matching argument with null.
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 function1, Object obj, Throwable th, int i) {
        // Bit 1 is never tested, so result is always kept. Example: a mask of 6 (bits 2 and 4)
        // passes null for the cancel handler and the callback, and keeps the other three
        // arguments.
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : obj, (i & 16) != 0 ? null : th);
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The wildcard type is narrowed by an unchecked cast. This class only stores the callback
        // and never calls it.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    @Override
    public String toString() {
        return StringBuilders.create("CompletedContinuation(result=").append(this.result).append(", cancelHandler=").append(this.cancelHandler).append(", onCancellation=").append(this.onCancellation).append(", idempotentResume=").append(this.idempotentResume).append(", cancelCause=").append(this.cancelCause).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other$continuation = (CompletedContinuation) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so null
        // fields compare without throwing.
        if (!Intrinsics.areEqual(this.result, other$continuation.result) || !Intrinsics.areEqual(this.cancelHandler, other$continuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, other$continuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other$continuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, other$continuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31, counting null as 0, in the same order
        // equals checks them. With every field null the result is 0.
        int i = 0;
        int hashCode = this.result == null ? 0 : this.result.hashCode();
        int result2 = hashCode * 31;
        int hashCode2 = this.cancelHandler == null ? 0 : this.cancelHandler.hashCode();
        int result3 = (result2 + hashCode2) * 31;
        int hashCode3 = this.onCancellation == null ? 0 : this.onCancellation.hashCode();
        int result4 = (result3 + hashCode3) * 31;
        int hashCode4 = this.idempotentResume == null ? 0 : this.idempotentResume.hashCode();
        int result5 = (result4 + hashCode4) * 31;
        if (this.cancelCause != null) {
            i = this.cancelCause.hashCode();
        }
        return result5 + i;
    }
}
