/*
 * Immutable Parcelable record of a name, version, timestamp and label. Its equality, hash,
 * ordering and text form use only the name, so two items with the same name and different versions
 * count as equal. It is written to and read from a Parcel field by field in one fixed order.
 */
package app.model;

import app.core.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItem implements Comparable, Parcelable {
   public static final Parcelable.Creator<NamedItem> CREATOR = new IndexedCreator(4);
   public final String label;
   public final String name;
   public final long timestamp;
   public final int version;
  
   public NamedItem(String name, int version, long timestamp) {
      this.name = name;
      this.timestamp = timestamp;
      this.version = version;
      // Items built from values always get an empty label; only the Parcel constructor can set
      // another one.
      this.label = "";
   }
   
   public int compareTo(Object other) {
      // Throws ClassCastException if the other object is not a NamedItem, and NullPointerException
      // if this name is null.
      return this.name.compareTo(((NamedItem)other).name);
   }
   
   public int describeContents() {
      return 0;
   }
   
   public boolean equals(Object other) {
      return !(other instanceof NamedItem) ? false : this.name.equals(((NamedItem)other).name);
   }
   
   public int hashCode() {
      return this.name.hashCode();
   }
   
   public String toString() {
      return this.name;
   }
   
   /**
    * The Parcel constructor reads name, timestamp, version and label in this same order, so both
    * must change together.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeLong(this.timestamp);
      parcel.writeInt(this.version);
      parcel.writeString(this.label);
   }

   public NamedItem(Parcel parcel) {
      this.name = parcel.readString();
      this.timestamp = parcel.readLong();
      this.version = parcel.readInt();
      this.label = parcel.readString();
   }
}
