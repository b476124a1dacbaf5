// Stand-in for the ads SDK's engine reference: keeps the callbacks handed to launch() until the
// ads runtime settles the reference.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLock {
    public final int state;
    public final List<Object[]> pending = new ArrayList<>();

    public BaseLock(int state) {
        this.state = state;
    }

    public abstract void release();

    public final synchronized void launch(Object onSuccess, Object onFailure) {
        pending.add(new Object[] {onSuccess, onFailure});
    }
}
