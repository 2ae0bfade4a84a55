package app.parcel;

/**
 * Base class implementing describeContents() from Parcelable.
 */
public abstract class AbstractSafeParcelable implements SafeParcelable {

  @Override
  public final int describeContents() {
    // Final, so every subclass reports no special contents such as file descriptors.
    return 0;
  }
}
