package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffFragmentContentBinding

/**
 * Класс с логикой включения или блокировки месячного пикера.
 *
 * @property binding Байндинг разметки.
 */
private class MonthPickerEnabler(
    private val binding: CalendarTimeOffFragmentContentBinding
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Both properties get the same value, so a disabled picker also cannot expand its month.
        binding.fragmentTimeOffMonthPicker.apply {
            isEnabled = value
            isMonthExpandable = value
        }
    }
}
