// Stand-in for the office engine's viewer callback (the host screen's side of the engine), backed by Apache POI
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

/**
 * Declares the host-side hooks the viewer code calls: host objects and strings, on/off switches
 * for dialogs, zoom and paging, and notices of loading, page, zoom and error changes.
 */
public interface ViewerCallback {
    Activity getActivity();

    String getAppName();

    File getTemporaryDirectory();

    Object getViewBackground();

    String getDefaultEncoding();

    String getLocalString(String key);

    boolean handleAction(int cmd, Object payload);

    void openFileFinish();

    void updatePageInfo(int currentPage, int totalCount);

    boolean onOpenFailed();

    void error(int code);

    void onZoomChanged(float fraction);

    void setDataLoaded(boolean loaded);

    boolean isDataLoaded();

    void showProgressBar(boolean visible);

    void updatePageImages(List<Integer> pages);

    boolean isChangePageEnabled();

    boolean isTouchZoomEnabled();

    boolean isZoomHintShown();

    void setWriteLog(boolean flag);

    boolean isWriteLog();

    void setThumbnailMode(boolean select);

    boolean isThumbnailMode();

    boolean isPageNumberDrawn();

    boolean isProgressShown();

    boolean isEncodingDialogShown();

    boolean isPasswordDialogShown();

    boolean isErrorDialogShown();

    boolean isFindDialogShown();

    byte getPageListViewMovingPosition();

    byte getDefaultViewMode();

    int getToolbarHeight();

    void completeLayout();

    void changeZoom();

    void changePage();

    void refreshToolbar();

    boolean onEventMethod(View view, MotionEvent event1, MotionEvent event2, float distanceX, float distanceY, byte eventType);
}
