/*
 * Loads non-working days from the date picker controller and turns each result item into its date.
 * The plain call runs once on the IO dispatcher. The two subscribing methods return callback flows
 * that query the controller again each time its dataRefreshed event fires. Each flow enables its
 * subscription and disables it when the collector stops collecting.
 */
package ru.gardetra.sbis.calendar.usecase.days_data_loading

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.date_picker.generated.DatePickerCallbackParameter
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.date_picker.generated.DatePickerFilter
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Бизнес-логика для получения дней выходных, используя DatePickerController
 * @see DaysOffUseCase
 */
internal class DaysOffUseCaseImpl : DaysOffUseCase {

    /**
     * The lazy delegate fetches the controller on first use, and all three methods then share that
     * one instance.
     */
    private val controller by lazy { DatePickerController.instance() }

    /** Получить нерабочие дни, начиная с [dateFrom] до [dateTo] */
    override suspend operator fun invoke(dateFrom: Date, dateTo: Date, calendarUuid: UUID?) =
        withContext(Dispatchers.IO) {
            controller.list(DatePickerFilter(dateFrom, dateTo, calendarUuid)).result.map { it.date }
        }

    override fun invokeSubscribe(personalCalendarUuid: UUID?): Flow<List<Date>> = callbackFlow {
        val subscription: Subscription =
            controller.dataRefreshed().subscribe(object : DatePickerController.DataRefreshedCallback() {
                override fun onEvent(param: DatePickerCallbackParameter) {
                    // The event's filter is copied with its calendar replaced by the personal
                    // calendar, and trySendBlocking blocks the callback thread until the flow's
                    // buffer accepts the list.
                    trySendBlocking(controller.refresh(param.datePickerFilter.copy(calendarUuid = personalCalendarUuid)).result.map { it.date })
                }
            })
        subscription.enable()
        // awaitClose keeps the flow open until the collector cancels, and only then are events
        // turned off.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    override suspend fun invokeWithCallback(dateFrom: Date, dateTo: Date): Flow<List<Date>> = callbackFlow {
        // This filter has no calendar, and it is reused for both the initial list and every
        // refresh.
        val filter = DatePickerFilter(dateFrom, dateTo)

        val subscription: Subscription =
            controller.dataRefreshed().subscribe(object : DatePickerController.DataRefreshedCallback() {
                override fun onEvent(param: DatePickerCallbackParameter) {
                    trySendBlocking(controller.refresh(filter).result.map { it.date })
                }
            })
        subscription.enable()
        // The subscription is already enabled, so it must be disabled here before rethrowing,
        // because awaitClose is never reached on this path.
        try {
            trySend(controller.list(filter).result.map { it.date })
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }

        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

}
