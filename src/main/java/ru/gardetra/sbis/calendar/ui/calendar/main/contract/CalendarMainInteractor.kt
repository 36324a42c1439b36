/*
 * Declares the main calendar screen's data contract as an interface that inherits the
 * event-creation queries from EventCreationParams. It exposes command wrappers for the calendar,
 * the settings and the department filter, and adds RxJava queries for the view mode, profiles,
 * events, time and days off. One-shot reads return Single, continuing streams return Observable,
 * and setViewType returns Completable, so results arrive only once a caller subscribes.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.contract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.person_decl.profile.model.Person

interface CalendarMainInteractor : EventCreationParams {

    /** Получить интерфейс для управления [CalendarController]. */
    val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>

    /** Получить интерфейс для управления [SettingsController]. */
    val settingsCommandWrapper: CalendarSettingsCommandWrapper

    /**
     * Typed over BaseItem<DepartmentItem>, while the calendar wrapper is typed over CalendarDto.
     */
    val departmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>

    /** Получить текущий режим отображения. */
    fun getViewType(): Single<ActiveView>

    /**
     * Установить режим отображения и выбранную дату.
     * */
    fun setViewType(
        viewType: ViewType,
        date: GregorianCalendar
    ): Completable

    /**
     * Подписаться на обновление данных профиля.
     */
    fun setProfileDataRefreshCallback(
        dataRefreshedCallback: EmployeeProfileControllerWrapper.DataRefreshCallback
    ): Observable<ProfilesSubscription>

    /**
     * Подписаться на обновление данных календаря.
     */
    fun setCalendarDataRefreshCallback(
        dataRefreshedCallback: CalendarController.DataRefreshedCallback
    ): Observable<Subscription>

    /**
     * Получить событие по идентификатору работы.
     */
    fun getEventByWorkId(workId: Long): Observable<EventDto>

    /**
     * A Single emits exactly one Person or one error for the given employee UUID.
     */
    fun getProfileDetails(selectedEmployeeUuid: UUID): Single<Person>

    fun getProfileDetailsFromCache(selectedEmployeeUuid: UUID): Single<Person>

    fun getTimezoneOffset(personUUID: UUID): Single<Long>

    /**
     * This overload takes only the changed start date, while the next one also takes user and
     * event UUIDs; both yield a Long through a Single.
     */
    fun getEventStartTime(changeStartDate: Date): Single<Long>

    fun getEventStartTime(changeStartDate: Date, userId: UUID, eventId: UUID): Single<Long>

    /**
     * Returned as an Observable rather than a Single, so it can emit further ProfileActivityStatus
     * values after the first.
     */
    fun observeActivityStatus(mainUserUuid: UUID): Observable<ProfileActivityStatus>

    /**
     * Emits the day-off dates for the start-to-end range as a List, and may emit more than once.
     */
    fun dayOffList(start: Date, end: Date): Observable<List<Date>>

    fun createToolbarSubtitle(person: Person, activityStatus: ProfileActivityStatus): Single<String>

    /**
     * Returns an Int rather than a Boolean, so callers must interpret the number themselves.
     */
    fun activityAddPhotosAllowed(): Single<Int>

}
