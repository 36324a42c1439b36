/*
 * Reacts to motivation data refresh events by fetching the refreshed penalty count for the stored
 * filter and completing the producer with it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.motivation.generated.DataRefreshedCallback
import ru.gardetra.sbis.motivation.generated.MethodMotivation
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.PenaltiesCountFilter

/**
 * Коллбек для обновления счетчика ошибок.
 *
 * @param filter фильтр для поиска ошибок.
 */
class PenaltiesRefreshCallback(private val scope: ProducerScope<Long?>,
                               private val repository: ScheduleVacationSingleRepositorySbis,
                               private val filter: PenaltiesCountFilter) : DataRefreshedCallback() {
    override fun onEvent(method: MethodMotivation) {
        // Events for any other MethodMotivation are ignored, leaving the channel open.
        if (method == MethodMotivation.GET_PENALTIES_COUNT) {
            try {
                (repository.motivation.get() as MotivationController)
                    .getPenaltiesCountRefresh(filter)
                    .also { res -> scope.trySendBlocking(res) }
                    .also { scope.close() }
            } catch (e: Exception) {
                // A failing refresh request closes the channel with its exception, so the
                // collector sees the error.
                scope.close(e)
            }
        }
    }
}
