// Stand-in for the PDF widget's document load error callback (OnErrorListener), backed by PDFBox
package unnamed;

public interface LoadErrorHandler {
    void onError(Throwable t);
}
