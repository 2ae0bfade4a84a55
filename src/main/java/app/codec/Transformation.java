/*
 * Glide Key that also transforms a Resource to an output width and height, using a BitmapPool.
 */
package app.codec;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface Transformation extends Key {
  Resource transform(
      BitmapPool pool, Resource resource, int outWidth, int outHeight);
}
