// Stand-in for the PDF widget's search hit (page and character index of a match), backed by PDFBox
package unnamed;

public class PageMatch {
    public PageMatch(int page, int index) {
    }
}
