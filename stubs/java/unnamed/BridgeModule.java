// Stand-in for an ads SDK Dagger module that the reader component's bridge factories read.
package unnamed;

public final class BridgeModule {}
