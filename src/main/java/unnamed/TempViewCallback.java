/*
 * Both constructors read the activity's document controller once, so the callback keeps that
 * controller even if the activity later replaces it.
 */
package unnamed;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;
import com.excel.viewer.xlsx.reader.RotateWordandSlideActivity;

/**
 * Scrolls the document to where the scroll preview's thumb was dragged.
 */
public class TempViewCallback implements TempScrollListener {
    public final DocumentController controller;

    public TempViewCallback(DocumentReadActivity activity) {
        this.controller = activity.documentController;
    }

    public TempViewCallback(RotateWordandSlideActivity activity) {
        this.controller = activity.documentController;
    }

    @Override
    public void onScrolled(float fraction) {
        // A NaN fraction is dropped, so the controller never receives one.
        if (!Float.isNaN(fraction)) {
            controller.scrollToFraction(fraction);
        }
    }
}
