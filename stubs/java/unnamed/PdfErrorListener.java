// Stand-in for the PDF widget's per-page error callback (OnPageErrorListener), backed by PDFBox
package unnamed;

public interface PdfErrorListener {
    void onLoadError(int page, Throwable t);
}
