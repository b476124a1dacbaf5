// Stand-in for the ads SDK's listening executor service (Guava's ListeningExecutorService).
package unnamed;

public interface Clock {}
