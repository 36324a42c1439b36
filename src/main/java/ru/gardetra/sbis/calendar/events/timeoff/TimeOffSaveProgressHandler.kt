package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState

/**
 * Переводит иконку готовности в состояние прогресса при начале сохранения события.
 */
internal class TimeOffSaveProgressHandler(private val viewModel: TimeOffViewModel) : (Disposable) -> Unit {

    /**
     * Called on subscription. The disposable itself is not used, only the icon state changes.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.doneIconState.onNext(DoneIconState.PROGRESS)
    }
}
