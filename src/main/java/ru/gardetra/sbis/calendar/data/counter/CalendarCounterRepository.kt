/*
 * Reads the calendar notification count from the controller and turns the controller's update
 * events into a bare callback. The controller is taken from the provider on every call rather than
 * kept.
 */
package ru.gardetra.sbis.calendar.data.counter

import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel

/**
 * Репозиторий счётчика уведомлений календаря поверх [DurvController].
 */
internal class CalendarCounterRepository(
    private val controller: DependencyProvider<DurvController>
) : CounterRepository<UnreadCounterModel> {

    /**
     * Wraps the current count in a fresh counter model on each call.
     */
    override fun getCounter(): UnreadCounterModel =
        UnreadCounterModel(controller.get().getNotificationsCount())

    override fun subscribe(callback: () -> Unit): Subscription =
        controller.get().notificationsCountUpdated().subscribe(
            object : DurvController.NotificationsCountUpdatedCallback() {
                // The new count is dropped, so the callback only signals a change and the caller
                // reads getCounter again.
                override fun onEvent(count: Int) = callback()
            }
        )
}
