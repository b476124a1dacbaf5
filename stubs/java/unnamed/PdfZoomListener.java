// Stand-in for the PDF widget's zoom change callback, backed by PDFBox
package unnamed;

public interface PdfZoomListener {
    void onZoomChanged(int page, float zoom);
}
