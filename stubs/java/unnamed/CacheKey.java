// Stand-in for Glide's Key as the fragment names it (CHARSET comes from com.bumptech.glide.load.Key)
package unnamed;

import com.bumptech.glide.load.Key;

public interface CacheKey extends Key {
}
