// Stand-in for the PDF widget's load complete callback (OnLoadCompleteListener), backed by PDFBox
package unnamed;

public interface PdfLoadListener {
    void onLoadComplete(int nbPages);
}
