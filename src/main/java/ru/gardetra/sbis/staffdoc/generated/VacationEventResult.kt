/*
 * Holds at most one of six vacation payloads as a tagged union, with storedType as the tag and one
 * backing field per payload. Writing a payload property sets the tag to that payload's constant
 * from the companion object. Reading a payload property throws unless the tag matches. The
 * setValue overloads clear every slot before writing, so only the tagged slot can be non-null.
 * getValue, equals and hashCode all read through the tag.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
public class VacationEventResult {
    /**
     * Null means empty; otherwise it holds one of the six companion constants, 0 to 5.
     */
    var storedType: Int? = null

    var fieldCalculatedVacationDto: CalculatedVacationDto? = null
        get() {
            // Reading throws whenever the tag names another payload, even if this field still
            // holds a value written earlier through its property setter. For example, after
            // setValue with a VacationErrorDto the tag is 2, and reading this property throws.
            if (storedType == null || storedType != calculatedVacationDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = calculatedVacationDto
            field = value
        }

    var fieldUpdatedVacationDto: UpdatedVacationDto? = null
        get() {
            if (storedType == null || storedType != updatedVacationDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = updatedVacationDto
            field = value
        }

    var fieldVacationErrorDto: VacationErrorDto? = null
        get() {
            if (storedType == null || storedType != vacationErrorDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = vacationErrorDto
            field = value
        }

    var fieldVacationReadUpdatedDto: VacationReadUpdatedDto? = null
        get() {
            if (storedType == null || storedType != vacationReadUpdatedDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = vacationReadUpdatedDto
            field = value
        }

    var fieldAccountPeriodsDto: AccountPeriodsDto? = null
        get() {
            if (storedType == null || storedType != accountPeriodsDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = accountPeriodsDto
            field = value
        }

    var fieldRulesVacationDto: RulesVacationDto? = null
        get() {
            if (storedType == null || storedType != rulesVacationDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = rulesVacationDto
            field = value
        }

    fun getType(): Int? {
        return storedType
    }

    /**
     * The null tag is checked first, so an empty result matches no type.
     */
    fun isOfType(type: Int): Boolean  {
        return storedType != null && storedType == type
    }

    fun clear() {
        // Each setter also overwrites storedType, so it is reset last.
        fieldCalculatedVacationDto = null
        fieldUpdatedVacationDto = null
        fieldVacationErrorDto = null
        fieldVacationReadUpdatedDto = null
        fieldAccountPeriodsDto = null
        fieldRulesVacationDto = null
        // After this, getType returns null and every payload getter throws.
        storedType = null
    }

    /**
     * Two results are equal when their tags and tagged values are equal; two cleared results are
     * equal because both compare null with null.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null || obj !is VacationEventResult) {
            return false
        }
        val other = obj as VacationEventResult?
        return getType() == other?.getType() && getValue() == other?.getValue()
    }

    override fun hashCode(): Int {
        // For example, an error payload with hash h gives 31 * 2 + h, while an empty result and a
        // calculation tag holding null both give 0.
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    fun isCalculatedVacationDto(): Boolean  {
        return isOfType(calculatedVacationDto)
    }

    fun setValue(value: CalculatedVacationDto) {
        // Clearing first drops any payload from an earlier variant, so the assignment below leaves
        // a single non-null slot.
        clear()
        fieldCalculatedVacationDto = value
    }

    fun isUpdatedVacationDto(): Boolean  {
        return isOfType(updatedVacationDto)
    }

    fun setValue(value: UpdatedVacationDto) {
        clear()
        fieldUpdatedVacationDto = value
    }

    fun isVacationErrorDto(): Boolean  {
        return isOfType(vacationErrorDto)
    }

    fun setValue(value: VacationErrorDto) {
        clear()
        fieldVacationErrorDto = value
    }

    fun isVacationReadUpdatedDto(): Boolean  {
        return isOfType(vacationReadUpdatedDto)
    }

    fun setValue(value: VacationReadUpdatedDto) {
        clear()
        fieldVacationReadUpdatedDto = value
    }

    fun isAccountPeriodsDto(): Boolean  {
        return isOfType(accountPeriodsDto)
    }

    fun setValue(value: AccountPeriodsDto) {
        clear()
        fieldAccountPeriodsDto = value
    }

    fun isRulesVacationDto(): Boolean  {
        return isOfType(rulesVacationDto)
    }

    fun setValue(value: RulesVacationDto) {
        clear()
        fieldRulesVacationDto = value
    }

    /**
     * Returns only the slot named by the tag, so a value left in another slot is never returned; a
     * null tag yields null.
     */
    fun getValue(): Any? {
        when (storedType) {
            calculatedVacationDto -> {
                return fieldCalculatedVacationDto
            }
            updatedVacationDto -> {
                return fieldUpdatedVacationDto
            }
            vacationErrorDto -> {
                return fieldVacationErrorDto
            }
            vacationReadUpdatedDto -> {
                return fieldVacationReadUpdatedDto
            }
            accountPeriodsDto -> {
                return fieldAccountPeriodsDto
            }
            rulesVacationDto -> {
                return fieldRulesVacationDto
            }
            else -> return null
        }
    }

    /**
     * These are the tag values stored in storedType and passed to isOfType; each payload getter
     * and setter above compares against one of them.
     */
    companion object {
        /** Данные расчёта и корректировки отпуска. */
        const val calculatedVacationDto = 0

        /** Обновленные данные по версии отпуска. */
        const val updatedVacationDto = 1

        /** Информация об ошибке при вызове ф-ий сервиса. */
        const val vacationErrorDto = 2

        /** Идентификатор версии из заявления. */
        const val vacationReadUpdatedDto = 3

        /** Информация об учётном и отработанном периоде. */
        const val accountPeriodsDto = 4

        /** Настройки для отпуска. */
        const val rulesVacationDto = 5
    }
}
