package ru.gardetra.sbis.calendar.events.lunch.usecase

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class UpdateLunchUseCaseImpl(private val repository: CalendarEventsRepository) : UpdateLunchUseCase,
    BaseInteractor() {
    override fun invoke(event: EventDto, asAllTasks: Boolean): Observable<EventDto> {
        // Each subscription calls update again. A null result fails the stream, because
        // fromCallable does not allow null.
        return Observable.fromCallable { repository.update(event, asAllTasks) }
            .compose(getObservableBackgroundSchedulers())
    }
}
