/*
 * Holds four optional text fields describing a responsible person (photo id, profile id, name,
 * department) and moves them through Android Parcels. The Parcel constructor reads the fields in
 * declaration order, each guarded by a presence byte. The Parceler companion builds instances
 * through that constructor. Equality and hashing use all four fields.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

 @Parcelize
 class ResponsibleInfo(
        var photoId: String?
       ,var profileId: String?
 // Название
         ,var name: String?
         ,var department: String?
 ): Parcelable {

 /**
  * Leaves every field null, so such an instance equals any other all-null one.
  */
 constructor() : this(null, null, null, null)

 // Each value is preceded by a presence flag byte
 constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
       ,if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
       ,if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
       ,if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
 )

 /**
  * `==` on `String?` compares values and handles null, so two nulls match; null or any other type
  * gives false.
  */
 override fun equals(other: Any?): Boolean {
   if (other is ResponsibleInfo) {
         return photoId == other.photoId
      && profileId == other.profileId
      && name == other.name
      && department == other.department

   }
   return false
 }
 /**
  * Uses the same four fields as equals, so equal objects hash alike; with all fields null the
  * result is 17·31⁴ = 15699857.
  */
 override fun hashCode(): Int {
   var result = 17
        result = 31 * result + (photoId?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (department?.hashCode() ?: 0)
   return result
 }
 override fun toString(): String {
   var result = "ResponsibleInfo{"
        result = result + "photoId=" + "${photoId}"
        result = result + ",profileId=" + "${profileId}"
        result = result + ",name=" + "${name}"
        result = result + ",department=" + "${department}"
   result = result + "}"
   return result
 }

 /**
  * createFromParcel uses the Parcel constructor, so a parcel must hold flag-then-string pairs in
  * the order photoId, profileId, name, department.
  */
 companion object Parceler : Parcelable.Creator<ResponsibleInfo> {
   override fun createFromParcel(parcel: Parcel): ResponsibleInfo {
     return ResponsibleInfo(parcel)
   }

   /**
    * Slots start as null and are filled by the caller.
    */
   override fun newArray(size: Int): Array<ResponsibleInfo?> {
     return arrayOfNulls(size)
   }
 }
 }
