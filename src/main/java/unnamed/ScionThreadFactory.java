/*
 * Thread factory that lets the platform default factory build each thread and then names every one
 * ScionFrontendApi.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread newThread = this.delegate.newThread(r);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
