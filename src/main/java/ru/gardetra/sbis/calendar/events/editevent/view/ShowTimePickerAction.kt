/*
 * Shows the date-time picker dialog in start or duration mode, filled with the card model's
 * current start and end dates and placed under the duration block.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

internal class ShowTimePickerAction(private val mode: PeriodPickerMode?, private val fragment: CalendarDayEventFragment) : () -> Unit {

    override fun invoke() {
        // Any other mode, including null, does nothing, and so does a fragment that is not added,
        // since the dialog needs its child fragment manager.
        if ((mode == PeriodPickerMode.START || mode == PeriodPickerMode.DURATION) && fragment.isAdded) {
            // шаг 5 минут, только если и начало, и конец кратны пяти минутам
            val startMinuteMod = fragment.cardsModel.startDateSubject.getDataValue()?.minuteOfHour?.mod(5)?:0
            val endMinuteMod = fragment.cardsModel.endDateSubject.getDataValue()?.minuteOfHour?.mod(5)?:0
            // A missing date gives remainder 0 and so never forces the one-minute step. For
            // example, start 10:15 and end 10:32 give remainders 0 and 2, so the step is 1.
            val minuteStep = if (startMinuteMod == 0 && endMinuteMod == 0) 5 else 1
            // The all-day option is hidden only for offsite work events.
            fragment.timePickerFeature.showDateTimePickerDialog(
                    fm = fragment.childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    // пикер прикрепляется к нижней части блока длительности
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        anchorView = fragment.binding.durationLayout.root
                    },
                    selectedStartDate = fragment.cardsModel.startDateSubject.getDataValue(),
                    selectedEndDate = fragment.cardsModel.endDateSubject.getDataValue(),
                    mode = mode,
                    showAllDay = fragment.eventCardViewModel.eventType != EventType.OFFSITE_WORK,
                    minuteValues = minuteStep,
            )
        }
    }
}
