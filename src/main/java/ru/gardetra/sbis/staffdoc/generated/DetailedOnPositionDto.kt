/*
 * Holds one of four extra-position variants as a tagged union: storedType records which field is
 * active, using the companion constants 0 to 3. Each typed property's getter throws unless the tag
 * matches, and its setter switches the tag to its own variant. The setValue overloads call clear
 * first, so only the chosen field stays non-null. getValue, equals and hashCode read just the
 * active field.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Дополнительная/совмещаемая должность. */
@Keep
class DetailedOnPositionDto {
    /**
     * Null means no variant is set; any value outside 0..3 makes getValue return null and every
     * typed getter throw.
     */
    var storedType: Int? = null

    // Accessors check and switch the active variant
    var fieldWithoutVacationDto: WithoutVacationDto? = null
        get() {
            val type = storedType
            // Reading a variant while another one, or none, is active throws, so callers check
            // getType or an isXxx method first.
            if (type != withoutVacationDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Assigning directly switches the tag but leaves previously set fields in place;
            // setValue clears them first.
            storedType = withoutVacationDto
            field = value
        }

    var fieldNotDetailedByDaysDto: NotDetailedByDaysDto? = null
        get() {
            val type = storedType
            if (type != notDetailedByDaysDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = notDetailedByDaysDto
            field = value
        }

    var fieldByHoursDto: ByHoursDto? = null
        get() {
            val type = storedType
            if (type != byHoursDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = byHoursDto
            field = value
        }

    var fieldDetailedByDaysDto: DetailedByDaysDto? = null
        get() {
            val type = storedType
            if (type != detailedByDaysDto) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = detailedByDaysDto
            field = value
        }

    fun clear() {
        fieldWithoutVacationDto = null
        fieldNotDetailedByDaysDto = null
        fieldByHoursDto = null
        fieldDetailedByDaysDto = null
        // Reset last because each setter above sets storedType to its own variant.
        storedType = null
    }

    fun getType(): Int? {
        return storedType
    }

    fun getValue(): Any? {
        // Reads only the field matching the tag, so the throwing getters never fail here.
        return when (storedType) {
            withoutVacationDto -> fieldWithoutVacationDto;
            notDetailedByDaysDto -> fieldNotDetailedByDaysDto;
            byHoursDto -> fieldByHoursDto;
            detailedByDaysDto -> fieldDetailedByDaysDto;
            else -> null
        }
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun isWithoutVacationDto(): Boolean {
        return isOfType(withoutVacationDto)
    }

    fun isNotDetailedByDaysDto(): Boolean {
        return isOfType(notDetailedByDaysDto)
    }

    fun isByHoursDto(): Boolean {
        return isOfType(byHoursDto)
    }

    fun isDetailedByDaysDto(): Boolean {
        return isOfType(detailedByDaysDto)
    }

    fun setValue(value: WithoutVacationDto) {
        // Clearing first leaves the new variant's field as the only non-null one.
        clear();
        storedType = withoutVacationDto
        fieldWithoutVacationDto = value
    }

    fun setValue(value: NotDetailedByDaysDto) {
        clear();
        storedType = notDetailedByDaysDto
        fieldNotDetailedByDaysDto = value
    }

    fun setValue(value: ByHoursDto) {
        clear();
        storedType = byHoursDto
        fieldByHoursDto = value
    }

    fun setValue(value: DetailedByDaysDto) {
        clear();
        storedType = detailedByDaysDto
        fieldDetailedByDaysDto = value
    }

    override fun equals(other: Any?): Boolean {
        return if (other is DetailedOnPositionDto) {
            // Two empty instances are equal, since both types and both values are null.
            this.getType() == other.getType() && this.getValue() == other.getValue()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Example: tag 2 with a null value gives 31 * 2 + 0 = 62.
        return 31 * (getType()?.hashCode() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    companion object {
        /** Совмещаемая/Доп. должность без отпуска.*/
        const val withoutVacationDto: Int = 0

        /** Совмещаемая/Доп. должность.*/
        const val notDetailedByDaysDto: Int = 1

        /** Совмещаемая/доп. должность с почасовым отпуском.*/
        const val byHoursDto: Int = 2

        /** Совмещаемая/Доп. должность (детализированный отпуск).*/
        const val detailedByDaysDto: Int = 3
    }
}
