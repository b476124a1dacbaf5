// Stand-in for firebase-components' ComponentRegistrar (the package is not served here).
package com.google.firebase.components;

/**
 * Declares no getComponents(), unlike the real interface.
 */
public interface ComponentRegistrar {
}
