package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Функция-предикат для отбора режимов пикера даты-времени, при которых нужно выбирать конечную дату
 */
internal object SubscribeShowEndPickerPredicate : (PeriodPickerMode) -> Boolean {

    /**
     * True for every mode except DATE_AND_TIME.
     */
    override fun invoke(mode: PeriodPickerMode): Boolean =
        PeriodPickerMode.DATE_AND_TIME != mode

}
