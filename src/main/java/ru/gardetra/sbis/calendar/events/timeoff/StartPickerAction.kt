/*
 * Puts the period picker into START mode unless the host card came from the grid, then moves it
 * once to ONE_DAY_DURATION.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Переключение режимов пикера периода.
 *
 * @param host модель
 * @param viewModel вью модель
 */
internal class StartPickerAction(private val host: EventCardModel, private val viewModel: TimeOffViewModel) : () -> Unit {
    override fun invoke(): Unit = with(viewModel) {
        if (!host.fromGrid) {
            periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
        // Modes are skipped until DATE_AND_TIME arrives while allDayLong is not true; take(1)
        // reacts only once, and disposer holds the subscription.
        disposer += periodPickerViewModel.mode
            .skipWhile { it != PeriodPickerMode.DATE_AND_TIME || periodPickerViewModel.allDayLong.value == true }
            .take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { periodPickerViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION) }
    }
}
