/*
 * Deletes a lunch by calling the repository lazily on each subscription and emitting its Boolean
 * result, with scheduling applied through BaseInteractor's transformer.
 */
package ru.gardetra.sbis.calendar.events.lunch.usecase

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class DeleteLunchUseCaseImpl(private val repository: CalendarEventsRepository) : DeleteLunchUseCase, BaseInteractor() {
    override fun invoke(uuid: UUID, asAllTasks: Boolean): Observable<Boolean> {
        // Each subscription runs the delete again, and fromCallable turns a thrown exception or a
        // null result into an error.
        return Observable.fromCallable { repository.delete(uuid, asAllTasks) }
            .compose(getObservableBackgroundSchedulers())
    }
}
