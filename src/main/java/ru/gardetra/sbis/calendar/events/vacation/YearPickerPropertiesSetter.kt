/*
 * Applies date-picker base properties to the wrapped YearPicker after switching on the
 * holiday-vacation flag.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.year.YearPicker

 /**
    * Класс, выполняющий установку базовых свойств для [YearPicker].
    */
internal class YearPickerPropertiesSetter(private val yearPicker: YearPicker)
    : Function1<DatePickerBaseProperties, Unit> by ({
        /**
         * Mutates the drawable held by the passed properties, so the flag outlives this call; it
         * is set first so setBaseProperties receives it.
         */
        it.selectedDayDrawable.setUseHolidayVacationFlag(true)
        yearPicker.setBaseProperties(it)
    })
