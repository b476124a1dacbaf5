/*
 * Dialog button handler that opens a plain-text share chooser containing the stored text. It
 * launches the chooser through the app's platform helper, using the owner's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

public final class ShareClickListener implements DialogInterface.OnClickListener
{
    public final ShareContext owner;
    public final String text;

    public ShareClickListener(final ShareContext owner, final String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Throws NullPointerException before any intent is built if the owner is null.
        Objects.requireNonNull(owner);
        AppServices.instance.platformUtils.startActivitySafely(owner.context, Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share via"));
    }
}
