/*
 * Loads groups of calendar days for a date range from the days repository and emits them once as
 * an Observable that runs on an IO thread. The filter is a single field that each call changes
 * before the query, so calls on one instance share and overwrite its person and range settings.
 */
package ru.gardetra.sbis.calendar.usecase.header_layout

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter

class LoadLegendDateUseCaseImpl(
    private val calendarDaysCrud: CalendarDaysCrud<GroupOfDays>,
    private val filter: CalendarDaysListFilter
) : LoadLegendDateUseCase {

    override fun invoke(
        start: Date,
        end: Date,
        profileUuid: UUID?,
        withRefresh: Boolean,
        useAlreadyDataLoadedLogic: Boolean,
        forceRange: Boolean,
        enlargeInterval: Boolean
    ): Observable<MutableList<GroupOfDays>> {
        // When profileUuid is null, personUuid keeps whatever an earlier call on this instance
        // set.
        profileUuid?.let { filter.personUuid = it }
        filter.forceRange = forceRange
        // fromCallable defers the work until subscription, so the filter is built only then; a
        // later invoke that changes the shared filter before subscription changes this query too.
        return Observable.fromCallable {
            // The repository result is copied into a mutable list to match the declared return
            // type.
            calendarDaysCrud.commandWrapper.repository
                .getByDate(
                    from = start,
                    to = end,
                    filter = filter.queryBuilder().build() as DaysGroupFilter,
                    onlyLoadFromCache = withRefresh,
                    useAlreadyDataLoadedLogic = useAlreadyDataLoadedLogic,
                    enlargeInterval = enlargeInterval
                )
                .toMutableList()
        }
            .subscribeOn(Schedulers.io())
    }
}
