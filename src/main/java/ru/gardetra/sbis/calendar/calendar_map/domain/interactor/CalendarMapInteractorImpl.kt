/*
 * Loads the activities shown on the calendar map for a date through the map command wrapper's list
 * command and moves the work onto BaseInteractor's background schedulers. One CalendarMapFilter is
 * shared by both load paths. Its person uuid is set once at construction. Each list or refresh
 * call writes its date into the filter, then builds the query from it, so afterwards the filter
 * holds the last requested date. The add-activity callback is forwarded to the wrapper as a
 * Completable on the same kind of schedulers.
 */
package ru.gardetra.sbis.calendar.calendar_map.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.map_controller.CalendarMapCommandWrapper
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора для получения активностей на карте.
 *
 * @property calendarMapCommandWrapper обертка над командами для списка на карте.
 * @property mapActivityFilter фильтр для запроса списка.
 * @param profileUuid uuid пользователя, если null - используется uuid владельца.
 * @param personId идентификатор персоны пользователя.
 */
internal class CalendarMapInteractorImpl(
    override val calendarMapCommandWrapper: CalendarMapCommandWrapper<ActivityOnMap>,
    override val mapActivityFilter: CalendarMapFilter,
    profileUuid: UUID?,
    personId: String?
) : BaseInteractor(), CalendarMapInteractor, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    init {
        // An explicit profile uuid takes priority; otherwise the owner uuid, which the delegate
        // derives from personId, is used. This class never changes the value afterwards.
        mapActivityFilter.personUuid = profileUuid ?: ownerUUID
    }

    /**
     * Joda's LocalDate.toDate() gives midnight of that day in the default time zone, so every list
     * query is for the start of the day.
     */
    override fun mapActivityList(date: LocalDate): Observable<PagedListResult<ActivityOnMap>> {
        mapActivityFilter.date = date.toDate()
        // The cast assumes the query builder yields the generated MapFilter type; any other type
        // throws ClassCastException when the method is called, before any stream is returned.
        return calendarMapCommandWrapper.listCommand
            .list(mapActivityFilter.queryBuilder().build() as MapFilter)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Unlike the list path, the Date is stored exactly as passed, with no truncation to the day,
     * and refresh is called instead of list.
     */
    override fun mapActivityRefresh(date: Date): Observable<PagedListResult<ActivityOnMap>> {
        mapActivityFilter.date = date
        return calendarMapCommandWrapper.listCommand
            .refresh(mapActivityFilter.queryBuilder().build() as MapFilter)
            .compose(getObservableBackgroundSchedulers())
    }

    // <editor-fold desc="Add activity">
    override fun setAddActivityCallback(
        addActivityCallback: AddActivityCallback
    ): Completable = calendarMapCommandWrapper.setAddActivityCallback(addActivityCallback)
        .compose(getCompletableBackgroundSchedulers())
    // </editor-fold>
}
