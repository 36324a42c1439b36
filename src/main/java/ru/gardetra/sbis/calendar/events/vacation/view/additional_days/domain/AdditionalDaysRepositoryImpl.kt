/*
 * Loads additional-day rows as a cold Flow that joins a direct list call with the controller's
 * completion event. Each collection emits the mapped list result, then the event's list, and
 * closes, so collectors may see two lists.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysListResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import timber.log.Timber

class AdditionalDaysRepositoryImpl(
    private val vac: DependencyProvider<ExtDaysController>,
    private val comp: DependencyProvider<CompensationController>,
) : AdditionalDaysRepository {

    /**
     * Same conversion as the top-level mapper.
     */
    private val mapperExtDays = object : MapperInterface<List<ExtDaysNodeDto>, List<AdditionalDaysItem>> {
        override fun map(p: List<ExtDaysNodeDto>): List<AdditionalDaysItem> {
            Timber.d("getAdditionalDays: mapper size: ${p.size} ${p.map { Pair(it.title, it.daysCnt) }}")
            return p.map {
                AdditionalDaysItem(
                    id = it.extDaysType.hashCode().toLong(),
                    name = it.title ?: "",
                    value = it.daysCnt?.toLong() ?: 0L,
                    isSelected = SbisCheckboxValue.UNCHECKED
                )
            }
        }
    }

    override fun getAdditionalDays(
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<List<AdditionalDaysItem>> = callbackFlow {

        val callback = object : ExtDaysController.ExtDaysListCompletedCallback() {
            override fun onEvent(r: ExtDaysListResult) {
                // Closing after the event's list ends collection.
                trySend(mapperExtDays.map(r.extDaysList))
                close()
            }
        }
        // The subscription is made before list is called, so a completion fired during that call
        // is not missed.
        val subscription = vac.get().extDaysListCompleted().subscribe(callback)

        try {
            // Filter arguments: person, chain, null, then the same date twice; the synchronous
            // call runs on Dispatchers.IO via flowOn.
            val r = vac.get().list(
                ExtDaysFilter(
                    personUuid,
                    chainId,
                    null,
                    date,
                    date
                )
            )
            trySend(mapperExtDays.map(r.result))
        } catch (e: Throwable) {
            // awaitClose is never reached when list throws, so the subscription is disabled here
            // before rethrowing.
            subscription.disable()
            throw e
        }

        // Also runs when the collector cancels; if the event never arrives, the flow stays open
        // until then.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)
}
