// Stand-in for one of the ads SDK's merged tasks that finish releasing a ReleaseGuard.
package unnamed;

public final class ReleaseTask {
    public ReleaseTask(ReleaseGuard guard, int kind) {
    }
}
