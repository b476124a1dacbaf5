/*
 * On a tap, the file at path is wrapped in a content URI and offered through the system share
 * chooser, with a type taken from FileUtils.getMimeType.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.excel.viewer.xlsx.reader.R;

import java.io.File;

/**
 * Share of the "PDF created" dialog: sends the new PDF to another app.
 */
public class ShareFileClickListener implements View.OnClickListener {
    public final String path;
    public final Context context;

    public ShareFileClickListener(String path, Context context) {
        this.path = path;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The authority, the package name plus ".provider", must match a FileProvider the app
        // declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileUtils.getMimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
