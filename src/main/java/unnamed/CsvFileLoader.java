/*
 * read splits characters into rows with a small quote-aware state machine. convert runs a UTF-8
 * file through it and writes each cell as text into a new XSSF workbook, holding the whole CSV in
 * memory between the two steps.
 */
package unnamed;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a CSV file into a one-sheet workbook, which the reader opens like any spreadsheet.
 */
public class CsvFileLoader {

    public interface Callback {
        void onLoaded(String path);

        void onFailed(Exception e);
    }

    /**
     * Rows of cells. A quoted cell may hold commas, line breaks and doubled quotes ("" is one
     * quote mark), so "a,b" stays one cell. The reader must support mark, as BufferedReader does.
     */
    public List<List<String>> read(Reader in) throws IOException {
        List<List<String>> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        int c;
        while ((c = in.read()) != -1) {
            any = true;
            if (quoted) {
                if (c != '"') {
                    cell.append((char) c);
                    continue;
                }
                // One character of lookahead tells a doubled quote from a closing one. reset puts
                // anything else back so the unquoted branches handle it, such as the comma after a
                // closed cell.
                in.mark(1);
                // Example: a,"b,""c""" gives the cells a and b,"c.
                if (in.read() == '"') {
                    cell.append('"');
                } else {
                    in.reset();
                    quoted = false;
                }
            } else if (c == '"' && cell.length() == 0) {
                // A quote opens a quoted cell only at a cell's start; one met later, as in ab"c,
                // is kept as a plain character by the last branch.
                quoted = true;
            } else if (c == ',') {
                row.add(cell.toString());
                cell.setLength(0);
            } else if (c == '\n') {
                row.add(cell.toString());
                cell.setLength(0);
                rows.add(row);
                row = new ArrayList<>();
                any = false;
            } else if (c != '\r' && c != '\uFEFF') {
                cell.append((char) c);
            }
        }
        // A last row with no trailing newline is still kept. Empty input gives no rows, and a
        // blank line gives a row with one empty cell.
        if (any) {
            row.add(cell.toString());
            rows.add(row);
        }
        return rows;
    }

    /** Writes the CSV's rows as an .xlsx named after it into dir and returns its path. */
    public String convert(File csv, File dir) throws IOException {
        List<List<String>> rows;
        try (Reader in = new BufferedReader(new InputStreamReader(new FileInputStream(csv), StandardCharsets.UTF_8))) {
            rows = read(in);
        }
        dir.mkdirs();
        // data.csv becomes data.csv.xlsx, and converting the same name again overwrites the
        // earlier output.
        File out = new File(dir, csv.getName() + ".xlsx");
        try (Workbook workbook = new XSSFWorkbook(); OutputStream os = new FileOutputStream(out)) {
            Sheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(csv.getName()));
            for (int r = 0; r < rows.size(); r++) {
                Row row = sheet.createRow(r);
                for (int col = 0; col < rows.get(r).size(); col++) {
                    // Every value is written as a string, so numbers stay text, and rows keep
                    // their own lengths with no padding.
                    row.createCell(col).setCellValue(rows.get(r).get(col));
                }
            }
            workbook.write(os);
        }
        return out.getPath();
    }
}
