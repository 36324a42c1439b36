/*
 * Takes the save's Disposable the way a subscribe hook would, ignores it and switches the done
 * icon to its progress state.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState

/**
 * Отображает прогресс сохранения.
 */
internal class SaveProgressHandler(
    private val model: TimeOffViewModel
) : (Disposable) -> Unit {

    override fun invoke(ignored: Disposable) {
        model.doneIconState.onNext(DoneIconState.PROGRESS)
    }
}
