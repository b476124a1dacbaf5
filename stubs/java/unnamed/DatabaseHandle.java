// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (only close() is called)
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    @Override
    void close();
}
