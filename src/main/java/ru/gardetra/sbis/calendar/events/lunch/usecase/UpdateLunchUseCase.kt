package ru.gardetra.sbis.calendar.events.lunch.usecase

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Фасад для взаимодействия с репозиторием календаря.
 */
fun interface UpdateLunchUseCase {

    /**
     * Обновить обед.
     *
     * @param event      Событие обеда.
     * @param asAllTasks Флаг применения действия для всех задач.
     * @return Обновлённое событие.
     */
   operator fun invoke(event: EventDto, asAllTasks: Boolean): Observable<EventDto>
}
