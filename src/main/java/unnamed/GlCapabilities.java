/*
 * Two small EGL helpers: a condition check that throws GlException, and a query of the default
 * display's extension list.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

public final class GlCapabilities {

    public static void checkArgument(boolean condition, String message) throws GlException {
        if (!condition)
            throw new GlException(message);
    }

    public static boolean isEglExtensionSupported(String extension) {
        final EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        String allExtensions = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS);

        // A null extension string gives false. Otherwise the result is a plain substring search
        // over the list.
        return allExtensions != null && allExtensions.contains(extension);
    }
}
