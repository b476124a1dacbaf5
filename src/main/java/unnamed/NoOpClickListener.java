/*
 * Dialog click handler that ignores every click, for buttons that need no action of their own.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
