// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteProgram: wraps the framework program that arguments bind to
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class ProgramBinder {
    public ProgramBinder(SQLiteProgram program) {
    }
}
