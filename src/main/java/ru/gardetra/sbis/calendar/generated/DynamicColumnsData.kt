/*
 * Tagged union holding either a MonthAndYearColumn or a DayColumn, with storedType set to a
 * companion constant to record which variant is active. Property setters stamp the tag, and
 * getters throw when the tag does not match. setValue clears both slots before storing, so it
 * leaves a single variant populated. type and value expose the active variant generically for
 * equals and hashCode.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
class DynamicColumnsData {
    var storedType: Int? = null

    var fieldDayColumn: DayColumn? = null
        get() {
            // Reading the inactive variant is an error: with storedType at monthAndYearColumn (0),
            // this getter throws.
            return if (storedType != dayColumn) {
                throw Exception("Variant type mismatch")
            } else {
                field
            }
        }
        set(value) {
            storedType = dayColumn
            field = value
        }

    var fieldMonthAndYearColumn: MonthAndYearColumn? = null
        get() {
            return if (storedType != monthAndYearColumn) {
                throw Exception("Variant type mismatch")
            } else {
                field
            }
        }
        set(value) {
            storedType = monthAndYearColumn
            field = value
        }

    val type: Int?
        get() = storedType

    val value: Any?
        get() {
            return when (storedType) {
                monthAndYearColumn -> fieldMonthAndYearColumn
                dayColumn -> fieldDayColumn
                else -> null
            }
        }

    val isDayColumn: Boolean
        get() = isOfType(dayColumn)

    val isMonthAndYearColumn: Boolean
        get() = isOfType(monthAndYearColumn)

    fun clear() {
        // Each of these two assignments retags storedType, so resetting it to null must come last
        // or clear would leave dayColumn set.
        fieldMonthAndYearColumn = null
        fieldDayColumn = null
        storedType = null
    }

    override
    fun equals(other: Any?): Boolean {
        if (other !is DynamicColumnsData) {
            return false
        }
        if (type != other.type || value != other.value) {
            return false
        }
        return true
    }

    override
    fun hashCode(): Int {
        // An empty instance hashes to 0, because both type and value are null.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun setValue(value: MonthAndYearColumn) {
        // Clearing first drops any DayColumn held in the other slot.
        clear()
        fieldMonthAndYearColumn = value
    }

    fun setValue(value: DayColumn) {
        clear()
        fieldDayColumn = value
    }

    companion object {
        /**
         * Месяц и год.
         */
        const val monthAndYearColumn = 0

        /**
         * День.
         */
        const val dayColumn = 1
    }
}
