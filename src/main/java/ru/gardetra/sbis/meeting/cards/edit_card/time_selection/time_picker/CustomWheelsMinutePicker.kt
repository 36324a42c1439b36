/*
 * Number wheel for minutes 0 to 59, shown as two-digit labels, which wraps around and blocks
 * keyboard entry. The init block sets the wheel up once at construction, and the minutes property
 * reads and writes the wheel value through getMinutes, which returns the position unchanged.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker

import android.content.Context
import android.util.AttributeSet
import java.util.ArrayList
import java.util.Locale
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers

class CustomWheelsMinutePicker(context: Context?, attrs: AttributeSet?) : NumberPickerWithoutDividers(context, attrs) {

    var minutes: Int
        get() = getMinutes(value)
        set(minutes) {
            value = minutes
        }

    fun getMinutes(value: Int): Int = value

    /**
     * Rebuilt on each read: sixty labels "00" to "59", where index i holds minute i, formatted
     * with the default locale.
     */
    private val arrayWithSteps: Array<String>
        get() {
            val data: MutableList<String> = ArrayList()
            for (i in MIN..MAX) {
                val formattedValue = String.format(Locale.getDefault(), "%02d", i)
                data.add(formattedValue)
            }
            return data.toTypedArray()
        }

    private fun initValues() {
        val data = arrayWithSteps
        // Leaves the parent's state save and restore pass while keeping its own saving on.
        isSaveFromParentEnabled = false
        isSaveEnabled = true
        minValue = MIN
        maxValue = MAX
        displayedValues = data
        wrapSelectorWheel = true
        // Inner text field can't take focus, so the value changes only by scrolling.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        value = MIN
    }

    companion object {
        private const val MIN = 0
        private const val MAX = 59
    }

    init {
        initValues()
    }
}
