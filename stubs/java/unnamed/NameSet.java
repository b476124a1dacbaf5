// Stand-in for Apache POI's POIFSDocumentPath under the directory copy's name; POI builds the path
package unnamed;

import org.apache.poi.poifs.filesystem.POIFSDocumentPath;

public class NameSet extends POIFSDocumentPath {
    public NameSet() {
    }

    public NameSet(NameSet parent, String[] components) {
        super(parent, components);
    }
}
