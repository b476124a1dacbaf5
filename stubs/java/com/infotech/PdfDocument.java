// Stand-in for the PDF core's document handle (PdfDocument, with its Bookmark and Meta), backed by PDFBox
package com.infotech;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    final PDDocument document;
    final String[] pageTexts;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.pageTexts = new String[document.getNumberOfPages()];
    }

    /** Handle of a page for the core's page calls, -1 when the document has no such page. */
    public long getPagePointer(int page) {
        return page >= 0 && page < pageTexts.length ? page : -1;
    }

    public static class Meta {
        public String title, author, subject, keywords, creator, producer;
    }

    public static class Bookmark {
        public final List<Bookmark> children = new ArrayList<>();
        public String title;
        public long pageIdx = -1;
    }
}
