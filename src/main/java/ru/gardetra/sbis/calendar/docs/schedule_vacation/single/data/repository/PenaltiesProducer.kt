/*
 * Produces the penalty count for a person and date range. It subscribes to motivation data
 * refreshes, sends the current count, then keeps the channel open. PenaltiesRefreshCallback later
 * sends the refreshed count and closes it, and the subscription is disabled once the producer
 * ends.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.Date

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.PenaltiesCountFilter

import timber.log.Timber

/**
 * Лямбда с продюсером счетчика ошибок для флоу.
 *
 * @param personId персона.
 * @param from дата от.
 * @param to дата до.
 */
internal class PenaltiesProducer(private val personId: Long,
                                 private val from: Date,
                                 private val to: Date,
                                 private val repository: ScheduleVacationSingleRepositorySbis) :
    suspend (ProducerScope<Long?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Long?>) {
        val filter = PenaltiesCountFilter(personId, from, to)
        // Subscribing before the first request keeps a refresh arriving during getPenaltiesCount
        // from being missed.
        val subscription = (repository.motivation.get() as MotivationController)
            .dataRefreshed()
            .subscribe(PenaltiesRefreshCallback(scope, repository, filter))
        try {
            (repository.motivation.get() as MotivationController)
                .getPenaltiesCount(filter)
                .also { res -> scope.send(res) }
        } catch (e: Exception) {
            // A failing initial request is only logged; the producer then waits for a refresh or
            // cancellation.
            Timber.w(e)
        }
        scope.awaitClose { subscription.disable() }
    }
}
