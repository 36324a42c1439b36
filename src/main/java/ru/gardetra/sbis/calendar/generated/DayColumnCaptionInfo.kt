/*
 * Holds either a ShiftInfo or a DayHeaderInfo, never both at once, and storedType records which
 * one is present. setValue clears both slots before storing a value. The typed getters throw when
 * the tag does not match, and equality and hashing use the tag plus the current value.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

//хранит одно из значений: ShiftInfo или DayHeaderInfo
@Keep
class DayColumnCaptionInfo {
    companion object {
        const val shiftInfo = 0
        const val dayHeaderInfo = 1
    }

    /**
     * Null means empty; otherwise it is shiftInfo (0) or dayHeaderInfo (1), and only the matching
     * private field is read.
     */
    var storedType: Int? = null
    private var fieldShiftInfo: ShiftInfo? = null
    private var fieldDayHeaderInfo: DayHeaderInfo? = null

    fun setValue(value: ShiftInfo) {
        clear()
        // Set after clear(), which leaves storedType null.
        storedType = shiftInfo
        fieldShiftInfo = value
    }

    fun setValue(value: DayHeaderInfo) {
        clear()
        storedType = dayHeaderInfo
        fieldDayHeaderInfo = value
    }

    /**
     * Dispatches on the tag, so it never calls a throwing getter with the wrong type; an empty
     * holder returns null.
     */
    fun getValue(): Any? {
        return when (storedType) {
            shiftInfo -> getFieldShiftInfo()
            dayHeaderInfo -> getFieldDayHeaderInfo()
            else -> null
        }
    }

    fun getType() = storedType

    fun isOfType(type: Int): Boolean {
        val tempType = getType()
        // An empty holder gives false instead of throwing.
        return tempType?.equals(type) ?: false
    }

    fun isShiftInfo(): Boolean = isOfType(0)

    fun isDayHeaderInfo(): Boolean = isOfType(1)

    fun getFieldShiftInfo(): ShiftInfo? {
        if (storedType == 0) {
            return this.fieldShiftInfo
        }
        throw Exception("Variant type mismatch")
    }

    fun setFieldShiftInfo(value: ShiftInfo?) {
        storedType = shiftInfo
        this.fieldShiftInfo = value
    }

    fun getFieldDayHeaderInfo(): DayHeaderInfo? {
        if (storedType == 1) {
            return this.fieldDayHeaderInfo
        }
        throw Exception("Variant type mismatch")
    }

    fun setFieldDayHeaderInfo(value: DayHeaderInfo?) {
        storedType = dayHeaderInfo
        this.fieldDayHeaderInfo = value
    }

    /**
     * Both setters move the tag, so only the last line leaves the holder untyped.
     */
    fun clear() {
        setFieldShiftInfo(null)
        setFieldDayHeaderInfo(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        return other is DayColumnCaptionInfo
                && getType() == other.getType()
                && getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // Example: a day header holder with a null value gives 31 * 1 + 0 = 31.
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }
}
