/*
 * Starts PDFViewActivity for the created PDF and passes its path in the "filepath" extra. The
 * context given must be able to start activities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.excel.viewer.xlsx.reader.PDFViewActivity;

/**
 * Open of the "PDF created" dialog: shows the new PDF.
 */
public class OpenFileClickListener implements View.OnClickListener {
    public final Context context;
    public final String fileName;
    public final String path;

    public OpenFileClickListener(Context context, String fileName, String path) {
        this.context = context;
        this.fileName = fileName;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra("filepath", path);
        context.startActivity(intent);
    }
}
