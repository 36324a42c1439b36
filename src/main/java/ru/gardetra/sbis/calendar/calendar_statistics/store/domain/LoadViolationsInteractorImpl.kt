package ru.gardetra.sbis.calendar.calendar_statistics.store.domain

import android.content.Context

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.MapperViolationsFunction
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationListRequest
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * Реализация интерактора загрузки нарушений графика сотрудника.
 *
 * @property context - Контекст.
 * @property mapper - Маппер для преобразования данных из контроллера.
 * @property controller - Модуль schedule_control, через который загружаются данные.
 */
internal class LoadViolationsInteractorImpl(
    context: Context
): LoadViolationsInteractor {

    private val mapper = MapperViolationsFunction(context)

    /**
     * Resolved on first use, when the flow is collected, not when this class is created.
     */
    private val controller: ViolationManager by lazy { ViolationManager.instance() }

    /**
     * Первый запрос выполняется через list, запросы по событию обновления данных — через refresh.
     */
    override fun refreshData(
        startDate: LocalDate,
        endDate: LocalDate,
        personUuid: UUID,
        pageSize: Int,
        next: ViolationAnchor?
    ): Flow<ViolationsPagedListResult> {
        // Each collection subscribes separately. The Boolean in each pair marks the first request.
        return callbackFlow {

            // Subscribing and enabling before the first send queues refresh events raised during
            // the initial load behind it.
            val eventSub = (controller.dataRefreshed() as DataRefreshedEvent).subscribe(
                object : DataRefreshedCallback() {
                    override fun onEvent(filter: ViolationFilter) {
                        // onEvent cannot suspend, so a full channel blocks the callback thread
                        // instead of dropping the event. The event's filter replaces startFilter.
                        trySendBlocking(
                            ViolationListRequest(filter, next) to false
                        )
                    }
                }
            )

            eventSub.enable()

            //Выделение непосредственно первого запроса
            val startFilter = ViolationFilter(personUuid, startDate, endDate, pageSize)
            send(ViolationListRequest(startFilter, next) to true)

            // Keeps the flow open until the collector cancels, then stops event delivery.
            awaitClose { eventSub.disable() }

        }.transform { (request, isFirstLaunch) ->

            emit(
                if (isFirstLaunch) {
                    controller.list(request)
                }
                else{
                    controller.refresh(request)
                }
            )

        }.map {

            // flowOn runs the controller calls and this mapping on Dispatchers.IO.
            mapper.apply(it)

        }.flowOn(Dispatchers.IO)
    }
}
