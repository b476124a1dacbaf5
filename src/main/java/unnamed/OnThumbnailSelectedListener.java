/*
 * Callback for a tap on a slide thumbnail, reporting which slide was chosen.
 */
package unnamed;

public interface OnThumbnailSelectedListener {
    /** position is zero-based: slide 1 is position 0. */
    void onThumbnailSelected(int position);
}
