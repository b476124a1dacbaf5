package unnamed;

import java.io.File;

public class PathUtils {

    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
