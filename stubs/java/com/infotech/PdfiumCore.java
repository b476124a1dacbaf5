// Stand-in for the PDF core (PdfiumCore): opening, metadata, outline and page text search, backed by PDFBox
package com.infotech;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PdfiumCore {
    private static final int MATCH_CASE = 1;

    private PdfDocument document;

    public PdfDocument newDocument(File file, String password) throws IOException {
        try {
            document = new PdfDocument(PDDocument.load(file, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new IOException("Password required or incorrect password.", e);
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageTexts.length;
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        synchronized (doc) {
            PDDocumentInformation info = doc.document.getDocumentInformation();
            meta.title = info.getTitle();
            meta.author = info.getAuthor();
            meta.subject = info.getSubject();
            meta.keywords = info.getKeywords();
            meta.creator = info.getCreator();
            meta.producer = info.getProducer();
        }
        return meta;
    }

    /** The outline as a tree, empty when the document has none. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        synchronized (doc) {
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(doc.document, outline, list);
            }
        }
        return list;
    }

    private static void addBookmarks(PDDocument pdf, PDOutlineNode node, List<PdfDocument.Bookmark> list) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(pdf);
                if (page != null) {
                    bookmark.pageIdx = pdf.getPages().indexOf(page);
                }
            } catch (IOException ignored) {
            }
            addBookmarks(pdf, item, bookmark.children);
            list.add(bookmark);
        }
    }

    /** Text of the page behind pagePtr, extracted once and kept. */
    public String getPageText(long pagePtr) throws IOException {
        // Reads the document opened last by newDocument, whichever document pagePtr came from,
        // because a page handle in this stub is only a page index; in PDFium a page handle belongs
        // to the document it was loaded from.
        PdfDocument doc = document;
        int page = (int) pagePtr;
        synchronized (doc) {
            if (doc.pageTexts[page] == null) {
                PDFTextStripper stripper = new PDFTextStripper();
                stripper.setStartPage(page + 1);
                stripper.setEndPage(page + 1);
                doc.pageTexts[page] = stripper.getText(doc.document);
            }
            return doc.pageTexts[page];
        }
    }

    /** Index of the first match of keyword in the page's text, -1 when there is none. */
    public int nativeGetKeyPage(long pagePtr, String keyword, int flags) {
        if (keyword.isEmpty()) {
            return -1;
        }
        try {
            String text = getPageText(pagePtr);
            if ((flags & MATCH_CASE) != 0) {
                return text.indexOf(keyword);
            }
            return text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
        } catch (IOException e) {
            return -1;
        }
    }
}
