/*
 * Plain mutable holder; LanguageAdapter shows title and subTitle and compares detail with the
 * selected code.
 */
package unnamed;

/**
 * One row of the language list: detail holds the language code.
 */
public class MenuEntry {
    public int id;
    public String title;
    public String subTitle;
    public String detail;
}
