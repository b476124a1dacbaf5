// Stand-in for the PDF widget's search hit (page and character index of a match), backed by PDFBox
package unnamed;

public class PageMatch {
    public final int page;
    public final int index;

    public PageMatch(int page, int index) {
        this.page = page;
        this.index = index;
    }
}
