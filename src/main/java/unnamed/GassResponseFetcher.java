/*
 * Fetches one GassSignals result from a bound service and delivers it through responseQueue. The
 * constructor starts a HandlerThread, creates the client on its looper with this object as both
 * connection and failure listener, and starts connecting at once. onConnected sends the package
 * name and session id as transaction 1, parses the reply and queues the result. A failure on that
 * path, a missing service, a suspension or a failed connection queues a fallback instead. Except
 * after a suspension, the client is then disconnected and the thread quit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassResponseFetcher implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {

    public final String packageName;
    public final String sessionId;
    public final GassServiceClient connectionClient;
    public final HandlerThread handlerThread;
    /**
     * Created without a capacity, so put never waits for space; it can still throw
     * InterruptedException.
     */
    public final LinkedBlockingQueue responseQueue;

    public GassResponseFetcher(Context context, String packageName, String sessionId) {
        super();

        this.packageName = packageName;
        this.sessionId = sessionId;
        handlerThread = new HandlerThread("GassClient");
        handlerThread.start();
        connectionClient = new GassServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
        responseQueue = new LinkedBlockingQueue();

        connectionClient.checkAvailabilityAndConnect();
    }

    // Response queued whenever the service cannot supply one.
    public static GassSignals buildFallbackResponse() {
        GassSignalsBuilder builder = GassSignals.newBuilder();

        builder.setFlags(32768L);

        return builder.build();

    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        BinderProxy service = null;
        // A failure here leaves service null, which sends control to onConnectionFailed.
        try {
            service = this.connectionClient.getService();
        } catch (IllegalStateException | DeadObjectException e) {
            //Ignore
        }

        if (service != null) {

            try {
                GassRequestParcel request = new GassRequestParcel(this.packageName, this.sessionId);
                Parcel data = service.obtainData();
                ParcelUtils.writeParcelable(data, request);

                Parcel reply = service.transactWithReply(1, data);
                GassResponseParcel response = (GassResponseParcel) ParcelUtils.readParcelable(reply, GassResponseParcel.CREATOR);
                // The reply is recycled once the response has been read from it.
                reply.recycle();

                final GassSignals signals;


                // Parsing is lazy: the bytes are parsed with an empty extension registry and then
                // dropped. A parse error or null bytes becomes an IllegalStateException, which the
                // outer handler turns into the fallback.
                if (response.parsedResponse == null) {

                    try {
                        byte[] bytes = response.responseBytes;
                        response.parsedResponse = GassSignals.parseFrom(bytes, ProtoExtensionRegistry.EMPTY);
                        response.responseBytes = null;

                    } catch (InvalidProtoException | NullPointerException e) {
                        throw new IllegalStateException(e);
                    }
                }

                // If validation throws, the fallback is queued instead of these signals.
                response.validate();

                signals = response.parsedResponse;

                this.responseQueue.put(signals);

            } catch (Throwable e) {

                // An interrupted put is swallowed and nothing is queued. Any other failure shuts
                // down the client and thread before it is rethrown.
                try {
                    this.responseQueue.put(buildFallbackResponse());
                } catch (InterruptedException interrupted) {
                    //Ignore
                } catch (Throwable inner) {
                    this.disconnect();
                    this.handlerThread.quit();
                    throw inner;
                }


            }

            // Shutdown follows both the normal and the fallback outcome.
            this.disconnect();
            this.handlerThread.quit();
        } else {
            // Without the service the fallback is queued, as for a failed connection.
            this.onConnectionFailed(null);
        }

    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Unlike a failure, a suspension queues the fallback but leaves the client and thread
        // running.
        try {
            this.responseQueue.put(buildFallbackResponse());
        } catch (InterruptedException e) {
            //Ignore
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // A failed connection still yields a fallback response on the queue, then the client
        // and the thread stop.
        try {
            this.responseQueue.put(buildFallbackResponse());
        } catch (InterruptedException e) {
            //Ignore
        }
        this.disconnect();
        this.handlerThread.quit();
    }

    public final void disconnect() {
        // Only a client that is connected or still connecting is disconnected.
        if (this.connectionClient != null && (this.connectionClient.isConnected() || this.connectionClient.isConnecting())) {
            this.connectionClient.disconnect();
        }
    }


}
