/*
 * Declares a contract that pairs a calendar repository with create, read, update, delete and list
 * commands, and adds RxJava calls for per-profile calendar lookup, the reports flag, data-refresh
 * subscriptions and calendar selection. Create and update work on CalendarDto, while read and list
 * yield ITEM_MODEL, so an implementation must map between the two.
 */
package ru.gardetra.sbis.crud.calendar_controller

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * CrudInterface обёртка над CalendarController
 *
 * @param ITEM_MODEL модель каллендаря
 */
interface CalendarCommandWrapper<ITEM_MODEL> {

    val repository: CalendarRepository

    val createCommand: CreateObservableCommand<CalendarDto>

    val readCommand: ReadObservableCommand<ITEM_MODEL>

    val updateCommand: UpdateObservableCommand<CalendarDto>

    val deleteCommand: DeleteObservableCommand

    /**
     * Pages ITEM_MODEL results filtered by CalendarFilter; the third type parameter ties it to the
     * controller's data-refreshed callback.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, CalendarFilter, CalendarController.DataRefreshedCallback>

    /**
     * Emits a calendar for the given profile, either the stored one or one from an update event.
     */
    fun getCalendarByPersonWithCallback(profileUUID: UUID): Observable<CalendarDto>

    fun getCalendarForEventCreationWithCallback(profileUUID: UUID): Observable<CalendarDto>

    fun isReportsCalendarEnabled(): Observable<Boolean>

    /**
     * The emitted Subscription is handed to the caller, who is responsible for it.
     */
    fun setDataRefreshCallback(callback: CalendarController.DataRefreshedCallback): Observable<Subscription>

    fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>): Completable
}
