/*
 * Builds the event command stack on first use: the controller provider, the repository over it and
 * the command wrapper over that repository, each created once per CalendarEventsCrud instance.
 */
package ru.gardetra.sbis.crud.event_controller

import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Класс, предоставляющий доступ к интерфейсу Интерактора (бизнес-логика).
 */
class CalendarEventsCrud {

    val controller: DependencyProvider<EventController> by lazy {
        provideController()
    }

    val repository: CalendarEventsRepository by lazy {
        provideRepository(controller)
    }

    /**
     * Reading commandWrapper first forces repository and then controller to initialize, since each
     * lazy block reads the previous property.
     */
    val commandWrapper: CalendarEventsCommandWrapper by lazy {
        provideCommandWrapper(repository)
    }

    /**
     * Создание обертки команд.
     */
    private fun provideCommandWrapper(repository: CalendarEventsRepository): CalendarEventsCommandWrapper {
        return CalendarEventsCommandWrapperImpl(repository)
    }

    /**
     * Создание провайдера [EventController] через [DependencyProvider.create].
     */
    private fun provideController(): DependencyProvider<EventController> {
        // The provider wraps a lambda calling EventController.instance(); when that lambda runs is
        // left to DependencyProvider.
        return DependencyProvider.create { EventController.instance() }
    }

    /**
     * Создание обертки-репозитория.
     */
    private fun provideRepository(provider: DependencyProvider<EventController>): CalendarEventsRepository {
        return CalendarEventsRepositoryImpl(provider)
    }
}
