// Stand-in for the office engine's charset verifier base (a jchardet-style state machine table)
package unnamed;

public abstract class ViewHolderBase {
    public abstract boolean isFlagged();

    public abstract int getKeySize();

    public abstract int[] getKeyWords();

    public abstract int[] getFlagBits();

    public abstract String getCharsetName();
}
