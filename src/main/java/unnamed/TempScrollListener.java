/*
 * Implemented by TempViewCallback, which scrolls the document to that fraction.
 */
package unnamed;

/**
 * Told where the scroll preview's thumb was dragged, as a fraction 0..1 of its travel.
 */
public interface TempScrollListener {
    void onScrolled(float fraction);
}
