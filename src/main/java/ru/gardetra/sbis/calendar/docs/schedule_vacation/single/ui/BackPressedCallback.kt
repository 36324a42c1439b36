package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import androidx.activity.OnBackPressedCallback

/** Callback события нажатия кнопки "Назад".
 * @property impl представление графика отпусков.
 * */
class BackPressedCallback(private val impl: ScheduleVacationSingleViewImpl) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Runs before Back is dispatched, so a pending comment goes out first.
        impl.sendCommentIfNeed()
        impl.dispatch(ScheduleVacationSingleView.Event.Back)
    }
}
