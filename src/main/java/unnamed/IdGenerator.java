package unnamed;

import androidx.work.impl.WorkDatabase;

public class IdGenerator {
    public final WorkDatabase database;

    public final int nextIdFor(String str) {
        int i;
        int intValue;

        this.database.c();
        try {
            Long l = ((PreferenceDaoImpl)this.database.m()).getLongValue(str);
            intValue = l != null ? l.intValue() : 0;
            if (intValue != Integer.MAX_VALUE) {
                i = intValue + 1;
            } else {
                i = 0;
            }
            ((PreferenceDaoImpl)this.database.m()).insert(new NamedValue(str, i));
            this.database.k();
        } finally {
            this.database.g();
        }

        return intValue;
    }

    public int nextJobSchedulerId(int n, int n2) {
        synchronized (IdGenerator.class) {
            int nextIdFor = this.nextIdFor("next_job_scheduler_id");
            if (nextIdFor < n || nextIdFor > n2) {
                int n3 = n + 1;
                ((PreferenceDaoImpl) this.database.m())
                    .insert(new NamedValue("next_job_scheduler_id", n3));
                nextIdFor = n;
            }
            return nextIdFor;
        }
    }

    public IdGenerator(WorkDatabase database) {
        this.database = database;
    }
}
