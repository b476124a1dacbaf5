/*
 * Hands out integer ids from counters kept as preference rows in a WorkDatabase. nextIdFor reads
 * and advances one counter inside a transaction, and nextJobSchedulerId keeps that counter within
 * a caller-given range under a class-wide lock.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public class IdGenerator {
    public final WorkDatabase database;

    public final int nextIdFor(String str) {
        int i;
        int intValue;

        this.database.beginTransaction();
        try {
            Long l = this.database.preferenceDao().getLongValue(str);
            // A key with no stored value starts at 0.
            intValue = l != null ? l.intValue() : 0;
            // The stored next value wraps to 0 after Integer.MAX_VALUE. The method returns the
            // value it read, so a stored 5 returns 5 and stores 6.
            if (intValue != Integer.MAX_VALUE) {
                i = intValue + 1;
            } else {
                i = 0;
            }
            this.database.preferenceDao().insertPreference(new Preference(str, i));
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return intValue;
    }

    public int nextJobSchedulerId(int minInclusive, int maxInclusive) {
        synchronized (IdGenerator.class) {
            int nextIdFor = this.nextIdFor("next_job_scheduler_id");
            // If the stored counter is 10 and the range is 0 to 9, the call returns 0 and stores
            // 1, so the next call yields 1.
            if (nextIdFor < minInclusive || nextIdFor > maxInclusive) {
                int n3 = minInclusive + 1;
                this.database.preferenceDao()
                    .insertPreference(new Preference("next_job_scheduler_id", n3));
                nextIdFor = minInclusive;
            }
            return nextIdFor;
        }
    }

    public IdGenerator(WorkDatabase database) {
        this.database = database;
    }
}
