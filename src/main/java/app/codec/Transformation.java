package app.codec;

import resource.Resource;

public interface Transformation extends HashableKey {
  /**
   * Transformations also hash as keys, so equal configurations must digest alike.
   */
  Resource transform(
      com.bumptech.glide.d_2 pool, Resource resource, int outWidth, int outHeight);
}
