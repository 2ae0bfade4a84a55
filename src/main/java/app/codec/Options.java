/*
 * Maps options to values and acts as a Glide cache Key. updateDiskCacheKey walks the entries in
 * map order and lets each option's updater write that option's key bytes and the mapped value into
 * the digest. Equality and hash come only from the map, so two Options with the same entries share
 * a cache key.
 */
package app.codec;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {

  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);

      Object value = values.valueAt(i);

      // Key bytes are computed lazily and cached on the option
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      key.updater.update(key.keyBytes, value, digest);
    }
  }

  public Object getValue(Option option) {
    // Falls back to the option's default only when the key is absent. A null stored explicitly in
    // the map is returned as null, not as the default.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + ("values=" + values) + '}';
  }
}
