package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Класс с логикой отображения диалога выбора продолжительности завпрос.
 *
 * @property fragment [TimeOffCardFragment], на котором нужно отображать диалог.
 * @property mode Режим диалога выбора продолжительности.
 */
private class ShowDurationDialog(
    private val fragment: TimeOffCardFragment,
    private val mode: PeriodPickerMode
) : () -> Unit {

    override fun invoke() {
        // The dialog opens on every call. The mode is fixed when this object is created.
        DurationDialogs.showDialog(fragment, mode)
    }
}
