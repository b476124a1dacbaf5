// Stand-in for the ads SDK's thread pools: background work runs on the platform's AsyncTask pool.
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
}
