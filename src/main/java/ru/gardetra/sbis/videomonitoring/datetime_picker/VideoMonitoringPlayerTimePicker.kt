/*
 * Time picker built on WheelsTimePicker that turns off wrap-around on the hour and minute wheels
 * and lets callers narrow the range of each wheel. A range change clears the wheel's labels,
 * applies the new limits and then rebuilds zero-padded labels that cover exactly the new range.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import androidx.annotation.AttrRes
import java.util.Locale
import ru.gardetra.sbis.design.time_picker.WheelsTimePicker

/**
 * Пикер выбора времени плеера видеомониторинга.
 */
internal class VideoMonitoringPlayerTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : WheelsTimePicker(context, attrs, defStyleAttr) {

    /**
     * Runs the base set-up first, then turns off wrap-around on the wheels that the base set-up
     * prepared.
     */
    override fun initializePickers() {
        super.initializePickers()
        mHoursPicker.wrapSelectorWheel = false
        mMinutesPicker.wrapSelectorWheel = false
    }

    /**
     * Задать границы для часов.
     * @param minHours минимальное значение
     * @param maxHours максимальное значение
     */
    fun setHoursBounds(minHours: Int = mHoursPicker.minValue, maxHours: Int = mHoursPicker.maxValue) {
        // Either bound may be left out, and the default keeps the wheel's current limit; for
        // example, setHoursBounds(maxHours = 12) only lowers the top.
        setBounds(mHoursPicker, minHours, maxHours)
    }

    /**
     * Задать границы для минут.
     * @param minMinutes минимальное значение
     * @param maxMinutes максимальное значение
     */
    fun setMinutesBounds(minMinutes: Int = mMinutesPicker.minValue, maxMinutes: Int = mMinutesPicker.maxValue) {
        setBounds(mMinutesPicker, minMinutes, maxMinutes)
    }

    private fun setBounds(
        picker: NumberPicker,
        minValue: Int = picker.minValue,
        maxValue: Int = picker.maxValue
    ) {
        // When neither bound differs from the current one, the labels and limits are left as they
        // are.
        val shouldChangeMinValue = picker.minValue != minValue
        val shouldChangeMaxValue = picker.maxValue != maxValue
        if (shouldChangeMinValue || shouldChangeMaxValue) {
            // Labels are dropped before the limits move, so an array sized for the old range is
            // never applied to the new one.
            picker.displayedValues = null
            if (shouldChangeMinValue) {
                picker.minValue = minValue
            }
            if (shouldChangeMaxValue) {
                picker.maxValue = maxValue
            }
            updateDisplayedValues(picker)
        }
    }

    private fun updateDisplayedValues(picker: NumberPicker) {
        val locale = Locale.getDefault()
        // One label per value: min 5 and max 23 give 19 entries, "05" through "23".
        picker.displayedValues = Array(picker.maxValue - picker.minValue + 1) {
            String.format(locale, "%02d", picker.minValue + it)
        }
    }
}
