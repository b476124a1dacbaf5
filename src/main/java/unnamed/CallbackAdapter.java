/*
 * One object serving many callback roles. Each interface method casts target to the type its role
 * needs, so the adapter must be built with a target that matches the method later invoked, or the
 * cast fails. kind matters only in dispatch and initialize, where it selects between two
 * behaviours. The no-argument constructor sets up a map-backed instance for getOrCreateReference.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallbackAdapter implements RequestExecutor, ContextInitializer, TaskCompleteListener, EventDispatcher, ResultCallback, ErrorListener, MessageConsumer, WebViewListener, EngineFactory {
    public final Object target;
    /**
     * Read only by dispatch (3 versus anything else) and by initialize (8 versus anything else);
     * the other methods ignore it.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(TaskResult task) {
        SettableResult futureHelper = (SettableResult) this.target;
        // Cancellation is checked first, then success; only a failed task that carries no
        // exception is treated as impossible and throws.
        if (task.isCanceled()) {
            futureHelper.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            futureHelper.set(task.getResult());
            return;
        }
        Exception exceptionWhy = task.getException();
        if (exceptionWhy == null) {
            throw new IllegalStateException();
        }
        futureHelper.setException(exceptionWhy);
    }

    /**
     * obj is ignored; the call only signals the listener stored on the target.
     */
    @Override
    public final void onResult(@NullableDecl Object obj) {
        ((ResultNotifier) this.target).listener.notifyResult();
    }

    /**
     * Stores the listener on the target and returns this, so the call can be chained.
     */
    public final CallbackAdapter withListener(EventListener listener) {
        ((ListenerHolder) this.target).listener = listener;
        return this;
    }

    @Override
    public final void dispatch(Object obj) {
        // Kind 3 passes the target to an error handler as the failure; any other kind hands it to
        // a state observer as the new snapshot.
        switch (this.kind) {
            case 3:
                ((ErrorHandler) obj).handleError((InitializationException) this.target);
                break;
            default:
                ((StateObserver) obj).onStateChanged((StateSnapshot) this.target);
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void accept(RequestBuilder requestBuilder) {
        MessageBuilder builder = (RequestSettingsBuilder) requestBuilder.instance.getSettings().toBuilder();
        OptionsMessage options = (OptionsMessage) this.target;
        // copyOnWrite comes before each direct write to a builder's instance, so the settings are
        // changed on the builder's own copy before being built and stored back into the request.
        builder.copyOnWrite();
        RequestSettings.setOptions((RequestSettings) builder.instance, options);
        requestBuilder.copyOnWrite();
        RequestMessage.setSettings(requestBuilder.instance, (RequestSettings) builder.build());
    }

    @Override
    public final void onWebViewError(boolean success, int errorCode, String description, String failingUrl) {
        LoadResultCallback callback = (LoadResultCallback) this.target;
        // Success resolves the callback with its stored value; failure rejects it with error code
        // 1 and the error details in the message.
        if (success) {
            callback.complete(callback.value);
        } else {
            callback.fail(new LoadError(1, "Image Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
        }
    }

    @Override
    public final ListenableFuture executeRequest(RequestParcel request) {
        // The service is fetched from the supplier on every call; Binder.getCallingUid gives the
        // remote caller's UID only when this runs inside an incoming binder transaction.
        return ((RequestService) ((RequestServiceHolder) this.target).serviceSupplier.get()).handleRequest(request, Binder.getCallingUid());
    }

    @Override
    public final Object createCipher(String str) throws GeneralSecurityException {
        Exception cipherException = null;
        // Providers are tried in this order and the first that yields an instance wins; only the
        // first failure is kept, as the cause when all three fail.
        for (Provider provider : (ArrayList<Provider>) ProviderList.of("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
            try {
                return ((EngineSupplier) this.target).getInstance(str, provider);
            } catch (Exception e) {
                if (cipherException == null) {
                    cipherException = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", cipherException);
    }

    @Override
    public final void initialize(boolean z, Context context, InitConfig config) throws InitializationException {
        switch (this.kind) {
            case 8:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                // Any Throwable from the delegate becomes an AdapterException, which is rethrown
                // as an InitializationException carrying the original cause, so this branch either
                // returns or throws and never reaches default.
                try {
                    ((MediationAdapter) wrapper.adapter).setFlag(z);
                    MediationAdapter adapter = (MediationAdapter) wrapper.adapter;
                    Objects.requireNonNull(adapter);
                    try {
                        adapter.delegate.initialize(new Wrapper<>(context));
                        return;
                    } catch (Throwable e) {
                        throw new AdapterException(e);
                    }
                } catch (AdapterException de) {
                    throw new InitializationException(de.getCause());
                }
            default:
                OverlayInfoSupplier supplier = (OverlayInfoSupplier) this.target;
                // Any failure while launching the overlay is swallowed, so this branch never
                // throws.
                try {
                    OverlayLauncher.launch(context, (AdOverlayInfoParcel) supplier.get(), true);
                    break;
                } catch (Exception e2) {
                    break;
                }
        }
    }

    public final AtomicReference getOrCreateReference(String str) {
        // Locking on this makes the check and the insert atomic, so concurrent callers with the
        // same key always get the same AtomicReference.
        synchronized (this) {
            if (!((Map) this.target).containsKey(str)) {
                AtomicReference reference = new AtomicReference<>();
                ((Map) this.target).put(str, reference);
            }
            return (AtomicReference) ((Map) this.target).get(str);
        }
    }

    public CallbackAdapter() {
        this.kind = 2;
        this.target = new HashMap<>();
    }
}
