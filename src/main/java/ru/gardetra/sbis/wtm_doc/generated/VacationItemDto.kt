/*
 * Holds one vacation record as a tagged variant, where storedType says whether the fact or the
 * plan field is live. Setters write a field and set the tag, typed getters throw on a tag
 * mismatch, and getValue, equals and hashCode read only the tagged field.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Универсальное представление записи отпуска
 *  Содержит либо факт либо план
 */
@Keep
class VacationItemDto {
  private var fieldFactVacationDto: FactVacationDto? = null
  private var fieldPlanVacationDto: PlanVacationDto? = null
  var storedType: Int? = null

  val type: Int?
    get() = storedType

  /**
   * Each setter also sets storedType, so storedType is reset last and the type ends as null with
   * both fields null.
   */
  fun clear() {
    setFieldFactVacationDto(null)
    setFieldPlanVacationDto(null)
    storedType = null
  }

  override fun equals(other: Any?): Boolean = other is VacationItemDto &&
    type == other.type &&
    getValue() == other.getValue()

  /**
   * A null type hashes as -1, so an empty item gives 31 * -1 + 0 = -31.
   */
  override fun hashCode(): Int = 31 * (type ?: -1) + (getValue()?.hashCode() ?: 0)

  fun getFieldFactVacationDto(): FactVacationDto? {
    if (storedType != factVacationDto) {
      throw Exception("Variant type mismatch")
    }
    return fieldFactVacationDto
  }

  fun getFieldPlanVacationDto(): PlanVacationDto? {
    if (storedType != planVacationDto) {
      throw Exception("Variant type mismatch")
    }
    return fieldPlanVacationDto
  }

  /**
   * Dispatches on the tag, so it never throws; a null or unknown tag gives null.
   */
  fun getValue(): Any? = when (storedType) {
      factVacationDto -> getFieldFactVacationDto()
      planVacationDto -> getFieldPlanVacationDto()
      else -> null
    }

  fun isFactVacationDto(): Boolean = isOfType(factVacationDto)

  fun isOfType(type: Int): Boolean = storedType?.equals(type) ?: false

  fun isPlanVacationDto(): Boolean = isOfType(planVacationDto)

  /**
   * Does not clear the plan field, which stays stored but is hidden by the tag.
   */
  fun setFieldFactVacationDto(value: FactVacationDto?) {
    storedType = factVacationDto
    fieldFactVacationDto = value
  }

  fun setFieldPlanVacationDto(value: PlanVacationDto?) {
    storedType = planVacationDto
    fieldPlanVacationDto = value
  }

  /**
   * Clearing first drops any value left in the other field.
   */
  fun setValue(value: FactVacationDto) {
    clear()
    setFieldFactVacationDto(value)
  }

  fun setValue(value: PlanVacationDto) {
    clear()
    setFieldPlanVacationDto(value)
  }

  companion object {
    const val factVacationDto: Int = 0

    const val planVacationDto: Int = 1
  }
}
