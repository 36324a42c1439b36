/*
 * Holds either an employee item or a folder item, tagged by storedType (0 for employee, 1 for
 * folder). setValue clears both slots before storing, while the setField methods overwrite only
 * their own slot and the tag. Typed getters throw on a tag mismatch, while equals and hashCode use
 * the untyped type and value.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
@Suppress("WeakerAccess", "unused")
class HEmployeeViewItemVariant {
  private var employeeItem: HEmployeeViewItem? = null

  private var folderItem: HFolderViewItem? = null

  var storedType: Int? = null

  fun clear(){
    this.setFieldHEmployeeViewItem(null)

    this.setFieldHFolderViewItem(null)

    // the setters above store their own type, so the type is reset last
    storedType = null
  }

  /**
   * Compares tag and value, so two variants tagged 0 that each hold a null employee are equal, but
   * a cleared variant (tag null) is not equal to one tagged 0 holding null.
   */
  override fun equals(obj: Any?): Boolean {
    return obj is HEmployeeViewItemVariant

      && this.type == obj.type

      && this.value == obj.value
  }

  /**
   * Tag 1 with a null value gives 31 * 1 + 0 = 31; a null tag counts as 0, which is consistent
   * with equals.
   */
  override fun hashCode(): Int {
    return 31 * (this.type ?: 0) + (this.value?.hashCode() ?: 0)
  }

  fun getFieldHEmployeeViewItem(): HEmployeeViewItem? {
    return if (storedType != null && storedType == 0) employeeItem else throw Exception("Variant type mismatch")
  }

  fun getFieldHFolderViewItem(): HFolderViewItem? {
    return if (storedType != null && storedType == 1) folderItem else throw Exception("Variant type mismatch")
  }

  val type: Int?
    get() {
      return storedType
    }

  /**
   * Each branch calls only the getter whose tag it just matched, so this never throws; an unset
   * tag yields null.
   */
  val value: Any?
    get() {
      return when (storedType) {
        0 -> {
          this.getFieldHEmployeeViewItem()
        }
        1 -> {
          this.getFieldHFolderViewItem()
        }
        else ->  {
          null
        }
      }
    }

  val isHEmployeeViewItem: Boolean
    get() {
      return this.isOfType(hEmployeeViewItem)
    }

  val isHFolderViewItem: Boolean
    get() {
      return this.isOfType(hFolderViewItem)
    }

  fun isOfType(valueType: Int): Boolean {
    return storedType != null && storedType == valueType
  }

  fun setFieldHEmployeeViewItem(value: HEmployeeViewItem?) {
    storedType = hEmployeeViewItem
    employeeItem = value
  }

  fun setFieldHFolderViewItem(value: HFolderViewItem?) {
    storedType = hFolderViewItem
    folderItem = value
  }

  fun setValue(value: HEmployeeViewItem) {
    this.clear()

    this.setFieldHEmployeeViewItem(value)
  }

  fun setValue(value: HFolderViewItem) {
    this.clear()

    this.setFieldHFolderViewItem(value)
  }

  companion object   {
    const val hEmployeeViewItem: Int = 0

    const val hFolderViewItem: Int = 1
  }

}
