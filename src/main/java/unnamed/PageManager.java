/*
 * Holds the pages, hidden pages, sheets and renderer of one document. release disposes the
 * renderer, recycles every page and nulls each collection. After that, addPage does nothing,
 * getPageCount returns 0 and both page getters return null.
 */
package unnamed;

import com.viewer.united.java.awt.Dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageManager {
    public Map<String, Sheet> sheets;
    public int selectedIndex = 0;
    public Renderer renderer = new DefaultRenderer();
    public List<Page> pages = new ArrayList<Page>();
    public List<Page> hiddenPages = new ArrayList<Page>();
    public int scrollPosition = 0;
    public Dimension pageSize;
    public boolean loaded = false;
    
    public PageManager() {
    	
    }
    
    public synchronized void addPage(Page page) {
    	if(pages == null) return;
        pages.add(page);
    }

    public synchronized void release() {
		if (renderer != null) {
			renderer.dispose();
			renderer = null;
		}
		if (pages != null) {
			// Each page is recycled before the list is cleared, so no page leaves the list without
			// recycle being called.
			for (Page page : pages) {
				page.recycle();
			}
			pages.clear();
			pages = null;
		}
		
		if (hiddenPages != null) {
			for (Page page : hiddenPages) {
				page.recycle();
			}
			hiddenPages.clear();
			hiddenPages = null;
		}
		
		if(sheets != null) {
            sheets.clear();
            sheets = null;
        }
    }

    public int getPageCount() {
    	return pages != null ? pages.size() : 0;
    }
    
    public Page getPage(int index) {
        // A negative or out-of-range index gives null rather than an exception. After release the
        // count is 0, so every index gives null.
        if (index < 0 || index >= getPageCount()) return null;
        return pages.get(index);
    }
    
    public Page getHiddenPage(int index) {
        if (hiddenPages == null || index < 0 || index >= hiddenPages.size()) return null;
        return hiddenPages.get(index);
    }
}
