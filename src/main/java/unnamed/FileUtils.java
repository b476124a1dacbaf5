/*
 * Maps a file name to a type word, a type word to an icon, and a name to a MIME type. The shared
 * type words link getFileType, getIcon and the views that use setFileIcon or bindPath.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.excel.viewer.xlsx.reader.R;

import java.io.File;

public class FileUtils {

    public static String getExtension(String name) {
        return AppUtils.getFileExtension(name);
    }

    /** The kind of document a name stands for: pdf, doc, xls, ppt, txt, zip, html or other. */
    public static String getFileType(String name) {
        // Checks run in order and the first match wins; csv falls under xls, and zip and rar share
        // zip.
        String extension = getExtension(name).toLowerCase();
        if (extension.equals("pdf")) return "pdf";
        if (AppUtils.isWordFile(extension)) return "doc";
        if (AppUtils.isExcelFile(extension) || AppUtils.isCsvFile(extension)) return "xls";
        if (AppUtils.isPowerPointFile(extension)) return "ppt";
        if (AppUtils.isTextFile(extension)) return "txt";
        if (extension.equals("zip") || extension.equals("rar")) return "zip";
        if (extension.equals("html")) return "html";
        return "other";
    }

    /**
     * Any unknown type word, including other, gets the generic icon.
     */
    public static int getIcon(String type) {
        switch (type) {
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "doc":
                return R.drawable.ic_file_word;
            case "xls":
                return R.drawable.ic_file_excel;
            case "ppt":
                return R.drawable.ic_file_ppt;
            case "txt":
                return R.drawable.ic_file_txt;
            case "zip":
                return R.drawable.ic_file_zip;
            case "html":
                return R.drawable.ic_file_html;
            default:
                return R.drawable.ic_file_other;
        }
    }

    public static void setFileIcon(ImageView imageView, String type) {
        imageView.setImageResource(getIcon(type));
    }

    /** Shows the type icon of the named file as the row's badge. */
    public static void bindPath(RelativeLayout container, String name) {
        // Unlike setFileIcon, this sets the icon as the layout's background, not as an image
        // source.
        container.setBackgroundResource(getIcon(getFileType(name)));
    }

    public static String getMimeType(String path) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase());
        return mimeType == null ? "*/*" : mimeType;
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Empties the folder, keeping the folder itself. */
    public static void clearDirectory(Context context, String path) {
        // listFiles is null for a missing or unreadable path, and the method then returns at once.
        File[] children = new File(path).listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subfolders are emptied first because File.delete removes only empty folders; failed
            // deletes are ignored.
            if (child.isDirectory()) clearDirectory(context, child.getPath());
            child.delete();
        }
    }
}
