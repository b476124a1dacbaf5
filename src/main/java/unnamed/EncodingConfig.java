/*
 * Configuration holder: its constructor fills static fields with a fixed flag-bit table, key
 * words, a charset name and a key size, and the overridden getters return them.
 */
package unnamed;

public class EncodingConfig extends ViewHolderBase {
    public static int keySize;
    public static int flagBits[];
    public static int keyWords[];
    public static String charsetName;

    /**
     * Each construction reassigns the static fields, so all instances share the same arrays. Until
     * one instance is built, the getters return null or zero.
     */
    public EncodingConfig()
    {
        flagBits = (new int[] {
            0, 2097408, 0, 12288, 0, 3355440, 0, 0, 
            0, 0, 0, 0, 0, 0, 0, 0, 
            0, 0, 0, 0, 0, 0, 0, 0, 
            0, 0, 0, 0, 0, 0, 0, 1409286144
        });
        keyWords = (new int[] {
            288626549, 572657937, 291923490, 1713792614, 393569894, 1717659269, 1140326
        });
        charsetName = "UTF-16BE";
        keySize = 6;
    }

    @Override
    public boolean isFlagged()
    {
        return true;
    }

    @Override
    public int getKeySize()
    {
        return keySize;
    }

    @Override
    public int[] getKeyWords()
    {
        return keyWords;
    }

    @Override
    public int[] getFlagBits()
    {
        return flagBits;
    }

    @Override
    public String getCharsetName()
    {
        return charsetName;
    }


}
