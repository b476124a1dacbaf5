// Stand-in for androidx.sqlite.db.SupportSQLiteQuery
package unnamed;

public interface SqlQuery {
    String getSql();

    void bindTo(ProgramBinder binder);
}
