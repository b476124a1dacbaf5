// Stand-in for the office engine's file reader task, backed by Apache POI
package unnamed;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reads one file off the main thread into pages of text: one per sheet (cells as padded rows),
 * one per slide, or chunks of about PAGE_LINES lines for Word and text files. The result, or the
 * failure, is handed to the controller on the main thread unless the task was aborted.
 */
public class ReaderTask extends Thread {
    public static final int TEXT = 0;
    public static final int SHEETS = 1;
    public static final int SLIDES = 2;
    static final int PAGE_LINES = 40;
    static final int LINE_CHARS = 80;
    static final int MAX_COLUMN = 40;

    public final DocumentController control;
    public final File file;
    public final String defaultEncoding;
    public final List<String> titles = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();
    public int kind = TEXT;
    public volatile boolean aborted;

    public ReaderTask(DocumentController control, File file, String defaultEncoding) {
        super("ReaderTask");
        this.control = control;
        this.file = file;
        this.defaultEncoding = defaultEncoding;
    }

    public void abort() {
        aborted = true;
        interrupt();
    }

    @Override
    public void run() {
        try {
            read();
            if (!aborted) {
                control.mainHandler.post(() -> control.onRead(this));
            }
        } catch (Throwable t) {
            if (!aborted) {
                control.mainHandler.post(() -> control.onReadFailed(this, t));
            }
        }
    }

    void read() throws IOException {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (ext.matches("xls[xm]?|xlt[xm]?")) {
            kind = SHEETS;
            try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
                DataFormatter formatter = new DataFormatter();
                formatter.setUseCachedValuesForFormulaCells(true);
                for (Sheet sheet : workbook) {
                    titles.add(sheet.getSheetName());
                    texts.add(sheetText(sheet, formatter));
                }
            }
        } else if (ext.matches("ppt[xm]?|pot[xm]?|pps[xm]?")) {
            kind = SLIDES;
            try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
                SlideShowExtractor extractor = new SlideShowExtractor(show);
                for (Slide<?, ?> slide : show.getSlides()) {
                    titles.add(String.valueOf(titles.size() + 1));
                    texts.add(extractor.getText(slide));
                }
            }
        } else if (ext.matches("doc[xm]?|dot[xm]?")) {
            try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
                paginate(extractor.getText());
            }
        } else {
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
            }
            paginate(decode(bytes, defaultEncoding));
        }
    }

    /** Rows as lines, each column padded to its widest cell (up to MAX_COLUMN characters). */
    static String sheetText(Sheet sheet, DataFormatter formatter) {
        List<String[]> rows = new ArrayList<>();
        int[] widths = new int[0];
        for (Row row : sheet) {
            String[] cells = new String[Math.max(row.getLastCellNum(), 0)];
            if (cells.length > widths.length) {
                widths = Arrays.copyOf(widths, cells.length);
            }
            for (int c = 0; c < cells.length; c++) {
                Cell cell = row.getCell(c);
                cells[c] = cell == null ? "" : formatter.formatCellValue(cell).replace('\n', ' ');
                widths[c] = Math.max(widths[c], Math.min(cells[c].length(), MAX_COLUMN));
            }
            rows.add(cells);
        }
        StringBuilder sb = new StringBuilder();
        for (String[] cells : rows) {
            for (int c = 0; c < cells.length; c++) {
                sb.append(cells[c]);
                for (int pad = cells[c].length(); c < cells.length - 1 && pad < widths[c] + 2; pad++) {
                    sb.append(' ');
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    /** A byte-order mark wins, then strict UTF-8, then the screen's default encoding. */
    static String decode(byte[] b, String fallback) {
        if (b.length >= 3 && b[0] == (byte) 0xEF && b[1] == (byte) 0xBB && b[2] == (byte) 0xBF) {
            return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
        }
        if (b.length >= 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xFE) {
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
        }
        if (b.length >= 2 && b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) {
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            Charset charset = fallback != null && Charset.isSupported(fallback) ? Charset.forName(fallback) : StandardCharsets.ISO_8859_1;
            return new String(b, charset);
        }
    }

    /** Splits text into pages of about PAGE_LINES lines, a long paragraph counting as several. */
    void paginate(String text) {
        StringBuilder page = new StringBuilder();
        int lines = 0;
        for (String line : text.split("\r\n|\r|\n", -1)) {
            if (lines >= PAGE_LINES) {
                addPage(page);
                lines = 0;
            }
            page.append(line).append('\n');
            lines += 1 + line.length() / LINE_CHARS;
        }
        addPage(page);
    }

    void addPage(StringBuilder page) {
        page.setLength(Math.max(page.length() - 1, 0));
        titles.add(String.valueOf(titles.size() + 1));
        texts.add(page.toString());
        page.setLength(0);
    }
}
