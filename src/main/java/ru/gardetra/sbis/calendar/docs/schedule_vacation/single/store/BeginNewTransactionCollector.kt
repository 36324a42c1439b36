/*
 * Treats each emitted CalendarDto as a signal and ignores its content: every emission makes the
 * executor dispatch two messages and then calls the done callback.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.calendar.generated.CalendarDto

// Новая транзакция начата: включаем редактирование, скрываем индикатор и сообщаем о завершении
internal class BeginNewTransactionCollector<T>(private val executor: ExecutorImpl, private val done: () -> Unit): FlowCollector<CalendarDto> {
    override suspend fun emit(value: CalendarDto) {
        executor.dispatchMessage(Message.Editable(true))
        executor.dispatchMessage(Message.ButtonDotVisible(false))
        // done runs only after both messages are dispatched, and it runs again for every further
        // emission the flow produces.
        done()
    }

}
