/*
 * Tracks whether the user is present. A USER_PRESENT broadcast sets the tracker's userPresent flag
 * true and SCREEN_OFF sets it false; any other action leaves it unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final UnlockTracker screenState;

    public ScreenStateReceiver(UnlockTracker tracker) {
        this.screenState = tracker;
    }

    /**
     * A null action matches neither branch, so the flag stays as it was.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.screenState.userPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.screenState.userPresent = false;
        }
    }
}
