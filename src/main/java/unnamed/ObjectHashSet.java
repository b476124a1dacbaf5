package unnamed;

public final class ObjectHashSet {
  public static final SetEntry[] EMPTY_ARRAY = new SetEntry[0];

  public int size;

  public SetEntry[] table = ObjectHashSet.EMPTY_ARRAY;

  /**
   * Inserts the entry using open addressing with linear probing that wraps around to the start.
   * Returns false if the entry is already in the table.
   */
  public static boolean insertIntoTable(SetElement[] table, SetElement entry) {
    // The remainder lies strictly between -length and length, so abs gives a valid index: hash -7
    // with length 4 gives 3. A zero-length table throws ArithmeticException.
    int index = Math.abs(entry.hashCode() % table.length);
    int firstClosedIndex = index;
    int tableSize = table.length;
    for (; index < tableSize; index++) {
      SetElement e = table[index];
      // Duplicates are found by identity, not by equals.
      if (e == entry) {
        return false;
      } else if (e == null) {
        table[index] = entry;
        return true;
      }
    }
    for (index = 0; index < firstClosedIndex; index++) {
      SetElement e = table[index];
      if (e == entry) {
        return false;
      } else if (e == null) {
        table[index] = entry;
        return true;
      }
    }
    throw new IllegalStateException("No empty space found");
  }
}
