// Stand-in for one of the ads SDK's merged tasks that finish releasing a ReleaseGuard.
package unnamed;

public final class ReleaseFailureTask {
    public final ReleaseGuard guard;
    public final int kind;

    public ReleaseFailureTask(ReleaseGuard guard, int kind) {
        this.guard = guard;
        this.kind = kind;
    }
}
