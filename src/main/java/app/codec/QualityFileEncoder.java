/*
 * File encoder that also computes an int quality from the given Options.
 */
package app.codec;

public interface QualityFileEncoder extends FileEncoder {

  int getQuality(Options options);
}
