/*
 * Parcelable sub-interface that adds the shared string constant NULL.
 */
package app.parcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {

  String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
