// Stand-in for the PDF widget's file document source (FileSource), backed by PDFBox
package unnamed;

import java.io.File;

public class FileDataSource {
    public final File file;

    public FileDataSource(File file) {
        this.file = file;
    }
}
