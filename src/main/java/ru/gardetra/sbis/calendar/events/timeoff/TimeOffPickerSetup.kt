package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Обработчик запуска пикера как по нажатием (long click) на сетке, так и с помощью карточки события
 */
internal class TimeOffPickerSetup (private val host: EventCardModel, private val viewModel: TimeOffViewModel) : () -> Unit {

    /**
     * Each call adds one more subscription to disposer. It reacts only to the first DATE_AND_TIME
     * emitted while allDayLong is not true, then completes.
     */
    override fun invoke() {

        // When opened from the grid, the current mode is left as it is.
        if (!host.fromGrid) {
            // Открываем для задания даты и времени начала
            viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }

        // Переключаем состояние пикера после выбора даты начала на режим выбора конечной. В случае, когда переключатель
        // "Весь день" включен, игнорируем смену такого состояния
        viewModel.disposer += viewModel.periodPickerViewModel.mode
            .skipWhile { it != PeriodPickerMode.DATE_AND_TIME || viewModel.periodPickerViewModel.allDayLong.value == true }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.periodPickerViewModel.mode.onNext( PeriodPickerMode.ONE_DAY_DURATION) }
    }
}
