package ru.gardetra.sbis.calendar.settings.data

import ru.gardetra.sbis.calendar.generated.CalendarDto

/**
 * Обертка над календарем для отображения в списке
 *
 * @param calendar модель календаря
 * @param isChecked выбран ли календарь
 */
internal class CalendarInList(
    var calendar: CalendarDto,
    var isChecked: Boolean,
) {

    /**
     * Переключить состояние выбранности календаря.
     * */
    fun switchCheckedState() {
        // Flips the flag in place, so every holder of this wrapper sees the new state without a
        // new instance being made.
        isChecked = !isChecked
    }
}
