/*
 * Mutable holder for a single InputEvent, null until assigned.
 */
package unnamed;

import android.view.InputEvent;

public final class InputEventHolder {

    public InputEvent event;
}
