/*
 * Holds a named option with a default value and a DigestUpdater that writes it into a cache-key
 * digest. Equality and hashing use only the key string, so options with the same key are equal
 * whatever their value or updater. keyBytes is filled lazily by Options and is volatile, so an
 * array cached by one thread is visible to others.
 */
package app.codec;

import android.text.TextUtils;

import digest.DefaultDigestUpdater;

public final class Option {
  public final DigestUpdater updater;
  public final Object value;
  public final String key;
  public volatile byte[] keyBytes;

  public static final DefaultDigestUpdater DEFAULT_UPDATER = new DefaultDigestUpdater();

  public static Option of(Object value, String key) {
    return new Option(key, value, DEFAULT_UPDATER);
  }

  public Option(String key, Object value, DigestUpdater updater) {
    // Both a null and an empty key are rejected here, before any field is set.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{key='").append(key).append("'}").toString();
  }
}
