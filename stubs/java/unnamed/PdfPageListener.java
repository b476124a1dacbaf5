// Stand-in for the PDF widget's page change callback (OnPageChangeListener), backed by PDFBox
package unnamed;

public interface PdfPageListener {
    void onPageChanged(int page, int pageCount);
}
