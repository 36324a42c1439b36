package ru.gardetra.sbis.calendar.eventcards.interactor

import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.crud.event_controller.usecase.CreateEventNewCrudUseCase
import ru.gardetra.sbis.crud.event_controller.usecase.DeleteEventNewCrudUseCase
import ru.gardetra.sbis.crud.event_controller.usecase.ReadEventNewCrudUseCase
import ru.gardetra.sbis.crud.event_controller.usecase.UpdateEventNewCrudUseCase

/**
 * Обертка для создания новых UseCase-ов crud-контракта.
 * */
class NewCrudUsecaseWrapper(repository: CalendarEventsRepository) {
    // создание мероприятия
    val createEventUseCase = CreateEventNewCrudUseCase(repository)
    // чтение мероприятия
    val readEventUseCase = ReadEventNewCrudUseCase(repository)
    // обновление мероприятия
    val updateEventUseCase = UpdateEventNewCrudUseCase(repository)
    // удаление мероприятия
    val deleteEventUseCase = DeleteEventNewCrudUseCase(repository)
    // генерация события
    val generateEventUseCase = GenerateEventUseCase(repository)
}
