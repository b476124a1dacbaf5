/*
 * Forwards every Window.Callback call to the wrapped callback and hands back its result unchanged.
 * A subclass can override only the calls it needs to intercept and inherit the rest. Four calls go
 * through small static helper classes, which forward in the same way. The wrapped callback is
 * fixed at construction and cannot be null.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The delegate for every method. It is final, so one wrapper always forwards to the same
     * callback.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper(Window.Callback callback) {
        // Rejecting null here means no forwarding method needs its own check.
        if (callback == null)
            throw new IllegalArgumentException("Window callback may not be null");
        this.callback = callback;
    }

    /**
     * The dispatch methods return the delegate's flag for whether the event was consumed, so
     * wrapping leaves event handling unchanged.
     */
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.callback.dispatchGenericMotionEvent(event);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.callback.dispatchKeyEvent(event);
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.callback.dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.callback.dispatchPopulateAccessibilityEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.callback.dispatchTouchEvent(event);
    }

    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.callback.dispatchTrackballEvent(event);
    }

    public void onActionModeFinished(ActionMode mode) {
        this.callback.onActionModeFinished(mode);
    }

    public void onActionModeStarted(ActionMode mode) {
        this.callback.onActionModeStarted(mode);
    }

    /**
     * Lifecycle and content notifications pass straight through and return nothing.
     */
    public void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    public void onContentChanged() {
        this.callback.onContentChanged();
    }

    /**
     * Panel and menu calls return the delegate's answer. A false result from onCreatePanelMenu or
     * onPreparePanel keeps the panel from showing, as in an unwrapped window.
     */
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.callback.onCreatePanelMenu(featureId, menu);
    }

    /**
     * A null result is passed on as is, and the window then uses its default panel behavior.
     */
    public View onCreatePanelView(int featureId) {
        return this.callback.onCreatePanelView(featureId);
    }

    public void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.callback.onMenuItemSelected(featureId, item);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.callback.onMenuOpened(featureId, menu);
    }

    public void onPanelClosed(int featureId, Menu menu) {
        this.callback.onPanelClosed(featureId, menu);
    }

    /**
     * Routed through PointerCaptureApi, which calls the same method on the delegate.
     */
    public void onPointerCaptureChanged(boolean hasCapture) {
        PointerCaptureApi.pointerCaptureChanged(this.callback, hasCapture);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.callback.onPreparePanel(featureId, view, menu);
    }

    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        KeyboardShortcutsApi.provideKeyboardShortcuts(this.callback, data, menu, deviceId);
    }

    /**
     * This overload forwards directly; the one taking a SearchEvent goes through SearchApi.
     */
    public boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    public boolean onSearchRequested(SearchEvent searchEvent) {
        return SearchApi.searchRequested(this.callback, searchEvent);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        this.callback.onWindowAttributesChanged(params);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    /**
     * The overload taking a type is forwarded through SearchApi.startActionMode, and a null result
     * is returned as is.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback) {
        return this.callback.onWindowStartingActionMode(modeCallback);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback, int type) {
        return SearchApi.startActionMode(this.callback, modeCallback, type);
    }

    /**
     * Holds one static forwarder; calling it is the same as calling onPointerCaptureChanged on the
     * callback directly.
     */
    public static class PointerCaptureApi {
        public static void pointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
            callback.onPointerCaptureChanged(hasCapture);
        }
    }

    /**
     * A static forwarder for keyboard-shortcut requests; data is the list the delegate fills with
     * shortcut groups.
     */
    public static class KeyboardShortcutsApi {
        public static void provideKeyboardShortcuts(Window.Callback callback, List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
            callback.onProvideKeyboardShortcuts(data, menu, deviceId);
        }
    }

    /**
     * Groups the SearchEvent search request and the typed action-mode start; both return the
     * delegate's result.
     */
    public static class SearchApi {
        public static boolean searchRequested(Window.Callback callback, SearchEvent searchEvent) {
            return callback.onSearchRequested(searchEvent);
        }

        public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback modeCallback, int type) {
            return callback.onWindowStartingActionMode(modeCallback, type);
        }
    }
}
