/*
 * Loads the compensation types available to a person on a date and exposes them as a Flow.
 * getCompensations subscribes to the controller's completion event, then runs a direct read, so
 * both the direct result and later completion events are mapped and emitted. Results pass through
 * two nested mappers, and only the first chain group matching the requested chainId is kept, or
 * the first group when chainId is null. The work runs on Dispatchers.IO, and the subscription is
 * disabled when the flow closes or the direct read throws.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationChainId
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.CompensationController.CompensationReadAvailableTypesCompletedCallback
import ru.gardetra.sbis.wtm_doc.generated.CompensationReadAvailableTypesFilter
import ru.gardetra.sbis.wtm_doc.generated.CompensationReadAvailableTypesResult
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypeDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import timber.log.Timber
import java.util.UUID

internal class CompensationRepositoryImpl(
    private val comp: DependencyProvider<CompensationController>
) : CompensationRepository {

    /**
     * Turns each chain group into a CompensationChainId and hands its type list to
     * mapperCompensation, which is read when map is called, not when this object is built.
     */
    private val mapperCompensationChainId = object : MapperInterface<List<CompensationTypesByChainId>, List<CompensationChainId>> {

        override fun map(param: List<CompensationTypesByChainId>): List<CompensationChainId> {
            Timber.d("CompensationTypesByChainId: mapper size: ${param.size} ${param.map { it.chainId to it.compensationTypes.size }}")
            return param.map {
                CompensationChainId(
                    chainId = it.chainId,
                    list = mapperCompensation.map(it.compensationTypes)
                )
            }
        }
    }

    /**
     * Each item starts unchecked and allowed, with no children, and daysCnt is widened to Long.
     */
    private val mapperCompensation = object : MapperInterface<List<CompensationTypeDto>, List<CompensationItem>> {

        override fun map(param: List<CompensationTypeDto>): List<CompensationItem> {
            Timber.d("getCompensationTypes: mapper size: ${param.size} ${param.map { it.descr to it.daysCnt }}")

            return param.map {
                CompensationItem(
                    id = it.id,
                    name = it.descr,
                    value = it.daysCnt.toLong(),
                    isSelected = SbisCheckboxValue.UNCHECKED,
                    isAllowed = true,
                    children = null
                )
            }
        }
    }

    override fun getCompensations(
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<List<CompensationItem>> =
        callbackFlow {
            // The subscription is made before the direct read, so events raised while that read
            // runs are also delivered.
            val subscription = comp.get().compensationReadAvailableTypesCompleted()
                .subscribe(object : CompensationReadAvailableTypesCompletedCallback() {
                    override fun onEvent(res: CompensationReadAvailableTypesResult) {
                        if (res.errorInfo.errorCode == SyncErrorCode.NONE) {
                            Timber.d("getCompensations ${res.compensationTypesByChainId.size}")
                            // On the event path, a missing match closes the flow normally. For
                            // example, chainId 5 with groups 3 and 7 ends collection with nothing
                            // emitted.
                            mapperCompensationChainId.map(res.compensationTypesByChainId)
                                .firstOrNull { chainId == null || it.chainId == chainId }
                                ?.let { trySend(it.list) }
                                ?: close()
                        } else {
                            // A failed sync ends the flow with an exception that carries the
                            // reported error message.
                            close(Exception(res.errorInfo.errorMessage))
                        }
                    }
                })

            try {
                // A null chainId is sent as 0 in the filter, while the matching below still treats
                // null as "take the first group".
                val list = comp.get().readAvailableTypes(
                    CompensationReadAvailableTypesFilter(personUuid, chainId ?: 0, date)
                )
                Timber.d("getCompensations ${list.size}")
                val compensation = mapperCompensationChainId.map(list)
                    .firstOrNull { chainId == null || it.chainId == chainId }?.list
                // Unlike the event path, a missing match here emits nothing and leaves the flow
                // open.
                compensation?.let { trySend(it) }
            } catch (e: Throwable) {
                // awaitClose is never reached after a throw, so the subscription is released here
                // before the error propagates.
                subscription.disable()
                throw e
            }
            // Suspends until close() is called or the collector cancels, then releases the
            // subscription.
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
}
