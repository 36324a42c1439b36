/*
 * Holds one of four Parcelable variants at a time, with the active one named by the integer tag
 * storedType. Each variant's property setter stamps the tag, and its getter throws when the tag
 * differs. The setValue overloads call clear() first. Parceling writes the tag and then only the
 * matching variant, and the Parcel constructor reads them back in that order. Equality and hashing
 * combine the tag with the active value.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TlState() : Parcelable {
  /**
   * Null means no variant is set. The field setters and clear() keep it in step with the stored
   * value.
   */
  var storedType: Int? = null

  val type: Int?
    get() {
      return storedType
    }

  val value: Any?
    get() {
      // Each branch reads the field matching the tag, so the guarded getter cannot throw here. A
      // null or unknown tag gives null.
      return when(storedType) {
        tlStateByPassage -> fieldTlStateByPassage
        tlStateByExecutor -> fieldTlStateByExecutor
        tlReassignmentGroup -> fieldTlReassignmentGroup
        tlApprovalGroup -> fieldTlApprovalGroup
        else -> null
      }
    }

  /**
   * Reads in the order writeToParcel writes: the int tag, then at most one Parcelable for that
   * tag.
   */
  constructor(parcel: Parcel) : this() {
    storedType = parcel.readInt()
    if(isTlStateByPassage) {
      fieldTlStateByPassage = parcel.readParcelable(TlStateByPassage::class.java.classLoader)
    }
    if(isTlStateByExecutor) {
      fieldTlStateByExecutor = parcel.readParcelable(TlStateByExecutor::class.java.classLoader)
    }
    if(isTlReassignmentGroup) {
      fieldTlReassignmentGroup = parcel.readParcelable(TlReassignmentGroup::class.java.classLoader)
    }
    if(isTlApprovalGroup) {
      fieldTlApprovalGroup = parcel.readParcelable(TlApprovalGroup::class.java.classLoader)
    }
  }

  fun isOfType(type: Int): Boolean {
    // False while no variant is set, for example after clear().
    return storedType != null && storedType == type
  }

  val isTlStateByPassage: Boolean
    get() {
      return isOfType(tlStateByPassage)
    }

  fun setValue(value: TlStateByPassage) {
    // clear() drops the other variants before the setter below stamps this tag, so only one field
    // holds data.
    clear()
    fieldTlStateByPassage = value
  }

  val isTlStateByExecutor: Boolean
    get() {
      return isOfType(tlStateByExecutor)
    }

  fun setValue(value: TlStateByExecutor) {
    clear()
    fieldTlStateByExecutor = value
  }

  val isTlReassignmentGroup: Boolean
    get() {
      return isOfType(tlReassignmentGroup)
    }

  fun setValue(value: TlReassignmentGroup) {
    clear()
    fieldTlReassignmentGroup = value
  }

  val isTlApprovalGroup: Boolean
    get() {
      return isOfType(tlApprovalGroup)
    }

  fun setValue(value: TlApprovalGroup) {
    clear()
    fieldTlApprovalGroup = value
  }

  /**
   * Reading this while another variant, or none, is active throws. Writing it, even with null,
   * makes it the active variant.
   */
  var fieldTlStateByPassage: TlStateByPassage? = null
    get() {
      if (storedType == tlStateByPassage) {
        return field
      }
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = tlStateByPassage
      field = value
    }

  var fieldTlStateByExecutor: TlStateByExecutor? = null
    get() {
      if (storedType == tlStateByExecutor) {
        return field
      }
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = tlStateByExecutor
      field = value
    }

  var fieldTlReassignmentGroup: TlReassignmentGroup? = null
    get() {
      if (storedType == tlReassignmentGroup) {
        return field
      }
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = tlReassignmentGroup
      field = value
    }

  var fieldTlApprovalGroup: TlApprovalGroup? = null
    get() {
      if (storedType == tlApprovalGroup) {
        return field
      }
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = tlApprovalGroup
      field = value
    }

  fun clear() {

    // Each setter here re-stamps storedType, so the tag must be reset last or it would be left at
    // tlApprovalGroup.
    fieldTlStateByPassage = null
    fieldTlStateByExecutor = null
    fieldTlReassignmentGroup = null
    fieldTlApprovalGroup = null
    storedType = null
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null tag fails the non-null assertion, so a variant must be set before parceling.
    parcel.writeInt(storedType!!)
    if (isTlStateByPassage) {
      parcel.writeParcelable(fieldTlStateByPassage, flags)
    }
    if (isTlStateByExecutor) {
      parcel.writeParcelable(fieldTlStateByExecutor, flags)
    }
    if (isTlReassignmentGroup) {
      parcel.writeParcelable(fieldTlReassignmentGroup, flags)
    }
    if (isTlApprovalGroup) {
      parcel.writeParcelable(fieldTlApprovalGroup, flags)
    }
  }

  override fun equals(other: Any?): Boolean {
    if(other is TlState) {
      if (type == other.type && value == other.value) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    // A null type or value hashes to 0. For example, tag 1 with a value hashing to 5 gives 31 * 1
    // + 5 = 36.
    return 31 * type.hashCode() + value.hashCode()
  }

  companion object CREATOR : Parcelable.Creator<TlState> {
    /**
     * These numbers travel in the parcel, so the reader and the writer must agree on them.
     */
    const val tlStateByPassage: Int = 0
    const val tlStateByExecutor: Int = 1
    const val tlReassignmentGroup: Int = 2
    const val tlApprovalGroup: Int = 3

    override fun createFromParcel(parcel: Parcel): TlState {
      return TlState(parcel)
    }

    override fun newArray(size: Int): Array<TlState?> {
      return arrayOfNulls(size)
    }
  }
}
