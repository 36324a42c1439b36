package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
class ActionInfoItemDto {

  companion object {
      const val vacationInfoDto = 0
      const val compensationInfoDto = 1
  }

  /**
   * null means no value is held. The constants 0 and 1 select which field may be read.
   */
  var storedType : Int? = null

  var fieldVacationInfoDto : VacationInfoDto? = null
      get() {
          // Reading the field of the other variant throws, even when its stored value is null.
          if (storedType != vacationInfoDto) throw Exception("Variant type mismatch")
          return field
      }
      set(value) {
          storedType = vacationInfoDto
          field = value
      }

  var fieldCompensationInfoDto : CompensationInfoDto? = null
      get() {
          if (storedType != compensationInfoDto) throw Exception("Variant type mismatch")
          return field
      }
      set(value) {
          storedType = compensationInfoDto
          field = value
      }

  /** Returns true if object's type is of provided type.*/
  fun isOfType(type: Int): Boolean {
       return storedType != null && storedType == type
  }

  /** Returns true if object's type is VacationInfoDto.*/
  val isVacationInfoDto: Boolean
       get() {
           return isOfType(vacationInfoDto)
       }

  /** Returns true if object's type is CompensationInfoDto.*/
  val isCompensationInfoDto: Boolean
       get() {
           return isOfType(compensationInfoDto)
       }

  /** Returns type identifier.*/
  fun getType() : Int? = storedType

  /** Returns value held by item.*/
  fun getValue() : Any? = when(storedType) {
                          // The literals match vacationInfoDto and compensationInfoDto. Only the
                          // field matching storedType is read, so this never throws.
                          0 -> fieldVacationInfoDto
                          1 -> fieldCompensationInfoDto
                          else -> null
                      }

  /** Sets the item value to VacationInfoDto.*/
  fun setValue(value: VacationInfoDto) {
      // Clearing first leaves only the new variant's field non-null.
      clear()
      fieldVacationInfoDto = value
  }

  /** Sets the item value to CompensationInfoDto.*/
  fun setValue(value: CompensationInfoDto) {
      clear()
      fieldCompensationInfoDto = value
  }

  /** Clears held value and type. */
  fun clear() {
      fieldVacationInfoDto = null
      fieldCompensationInfoDto = null
      // The field setters assign a type, so the type is reset last
      storedType = null
  }

  override fun equals(other: Any?): Boolean {
    if (other is ActionInfoItemDto)
       // Two cleared items compare equal, because both type and value are null.
       return this.getType() == other.getType() && this.getValue() == other.getValue()
    return false
  }

  override fun hashCode(): Int {
    return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
  }

}
