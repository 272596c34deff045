/*
 * Immutable holder of name, email, token, verified flag, level and avatar URL. writeToParcel
 * writes these six values into a Parcel as SafeParcel fields with ids 1 to 6, and CREATOR is the
 * matching reader.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCredentials extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableCredentials> CREATOR = new CredentialsCreator();
  public final String avatarUrl;
  public final String email;
  public final int level;
  public final String name;
  public final String token;
  public final boolean verified;

  public ParcelableCredentials(String name, String email, String token, boolean verified, int level, String avatarUrl) {
    this.name = name;
    this.email = email;
    this.token = token;
    this.avatarUrl = avatarUrl;
    this.level = level;
    this.verified = verified;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned here must be handed to finishHeader once every field is written, so
    // that the object's extent is recorded.
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    // These ids form the wire format, so changing or reusing one breaks reading by CREATOR.
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeString(parcel, 2, this.email);
    ParcelWriter.writeString(parcel, 3, this.token);
    ParcelWriter.writeBoolean(parcel, 4, this.verified);
    ParcelWriter.writeInt(parcel, 5, this.level);
    ParcelWriter.writeString(parcel, 6, this.avatarUrl);
    ParcelWriter.finishHeader(parcel, headerStart);
  }
}
