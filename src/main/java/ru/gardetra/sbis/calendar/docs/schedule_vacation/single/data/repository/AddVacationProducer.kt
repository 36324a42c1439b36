/*
 * Starts adding a vacation and bridges its asynchronous completion into the producer channel. It
 * subscribes the completion callback, calls add and then commitTransaction, and suspends until the
 * callback closes the channel.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationController
import ru.gardetra.sbis.calendar.generated.VacationInfoDto

internal suspend fun ProducerScope<EventDto>.addVacationProducer(
    repository: ScheduleVacationSingleRepositorySbis,
    start: LocalDate,
    end: LocalDate,
    vacations: ArrayList<Long>
) {
    // The subscription is made before add, so a completion event raised once add starts can reach
    // the callback.
    val subscription = (repository.vac.get() as VacationController).vacationActionComplete().subscribe(AddVacationCallback(this))
    try {
        val result =
            (repository.vac.get() as VacationController).add(
                VacationInfoDto(
                    start.toDate(),
                    end.toDate()
                ), vacations, false
            )

        // When a plan choice is needed, the exception carries the candidate plans and
        // commitTransaction is skipped.
        if (result.syncErrorCode == SyncErrorCode.CHOOSE_PLAN_VACATIONS) {
            throw ChoosePlanVacation(result.getPlanVacations())
        }

        (repository.vac.get() as VacationController).commitTransaction()
    } catch (e: Throwable) {
        // This disable is needed because a failure here means awaitClose is never reached.
        subscription.disable()
        throw e
    }
    // The producer waits here until the callback closes the channel or the collector cancels;
    // either way the subscription is disabled.
    awaitClose {
        subscription.disable()
    }
}
