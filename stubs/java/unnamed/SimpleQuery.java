// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery built from SQL alone (no arguments to bind)
package unnamed;

public class SimpleQuery implements SqlQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(ProgramBinder binder) {
    }
}
