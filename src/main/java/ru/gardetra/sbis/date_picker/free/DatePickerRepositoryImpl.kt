/*
 * Reads days off and period history through a DatePickerController that is created on first use.
 * Each query turns the Period into a DatePickerFilter. A period with neither end set gives empty
 * results and never touches the controller. The Observable emits the current list, then re-queries
 * on each controller refresh event until it is disposed.
 */
package ru.gardetra.sbis.date_picker.free

import io.reactivex.Observable
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.generated.DateInterval
import ru.gardetra.sbis.date_picker.generated.DatePickerCallbackParameter
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.date_picker.generated.DatePickerFilter
import ru.gardetra.sbis.date_picker.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * [DatePickerRepository] поверх контроллера календаря [DatePickerController].
 *
 * @param controllerFactory даёт контроллер при первом обращении.
 */
internal class DatePickerRepositoryImpl(controllerFactory: () -> DatePickerController) : DatePickerRepository {

    /**
     * Uses Kotlin's default synchronized lazy, so controllerFactory runs once, at the first access
     * from any method and any thread.
     */
    private val controller by lazy(controllerFactory)

    override fun dayOffList(period: Period): List<Date> {
        // Example: a period with only dateTo set to 5 March becomes a filter from 5 March to 5
        // March.
        val filter = period.toFilter() ?: return emptyList()
        return controller.list(filter).result.map { it.date }
    }

    override fun createDaysOffObservable(period: Period): Observable<List<Date>> {
        val filter = period.toFilter() ?: return Observable.just(emptyList())
        return Observable.create { emitter ->
            val subscription = controller.dataRefreshed().subscribe(object : DatePickerController.DataRefreshedCallback() {
                override fun onEvent(param: DatePickerCallbackParameter) {
                    emitter.onNext(controller.refresh(filter).result.map { it.date })
                }
            })
            // The callback is enabled before the first list call, so a refresh that happens during
            // that call still produces an emission.
            subscription.enable()
            // Disposing the subscriber disables the controller callback, so no further refresh
            // events are delivered to it.
            emitter.setCancellable { subscription.disable() }
            // The first emission happens synchronously during subscription and uses list(filter),
            // not refresh.
            emitter.onNext(controller.list(filter).result.map { it.date })
        }
    }

    override fun getHistory(): List<Period> =
        controller.getHistory(VIEW_KEY).map { Period(it.dateFrom?.toCalendar(), it.dateTo?.toCalendar()) }

    override fun saveHistory(period: Period) {
        // Stored under a fixed key shared with getHistory. Each missing end of the period is
        // stored as a null date.
        controller.saveHistory(VIEW_KEY, DateInterval(period.dateFrom?.time, period.dateTo?.time))
    }

    private fun Period.toFilter(): DatePickerFilter? {
        // Falls back from the start date to the end date, and from the end date to the start date,
        // so a one-sided period becomes a single-day range.
        val from: Calendar = dateFrom ?: dateTo ?: return null
        val to: Calendar = dateTo ?: from
        return DatePickerFilter(from.time, to.time)
    }
}

/** Ключ истории периодов пикера. */
private const val VIEW_KEY = "date_picker"
