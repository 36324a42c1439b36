/*
 * Carries out the schedule month and year screen's business logic by passing each request to the
 * matching command wrapper. Day groups come from the days wrapper, using a window around a given
 * date written into the shared days list filter. User colours come from the profiles wrapper, and
 * documents and events come from the events wrapper. The owner UUID used in the filter comes from
 * the OwnerUUIDDelegateImpl built from personUUID. The device type is read from the context once,
 * at construction.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.Application
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * @inheritDoc
 * @constructor Параметры:
 * @param commandWrapper Делегат по доступу к КПП.
 * @param departmentMapper   Маппер отделов.
 */
class ScheduleMonthYearInteractorImpl(
    override val commandWrapper: CalendarWorkingScheduleCommandWrapper<WorkingSchedule>,
    override val departmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>,
    override val eventsCommandWrapper: CalendarEventsCommandWrapper,
    override val departmentMapper: DepartmentMapper,
    override val daysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>,
    override val daysListFilter: CalendarDaysListFilter,
    override val profilesCommandWrapper: ProfilesCommandWrapper,
    context: Context,
    personUUID: String?
) : BaseInteractor(),
    ScheduleMonthYearInteractor,
    OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personUUID) {
    /**
     * Fixed for the life of this instance; the tablet or phone choice in daysDataList always uses
     * this value.
     */
    private val isTablet: Boolean =
        DeviceConfigurationUtils.isTablet(context)

    override fun daysDataList(date: LocalDate, refresh: Boolean): Observable<PagedListResult<GroupOfDays>> {
        // Window start is 30 days before the date, at local midnight. For 1 June the start is 2
        // May and the end, from the next line, is 21 July, a span of 80 days.
        val dateFrom: java.util.Date = LocalDate.fromDateFields(date.toDate()).minusDays(30).toDate()
        val dateTo: java.util.Date = LocalDate.fromDateFields(date.toDate()).plusDays(50).toDate()

        // This alias is the same object as the property, not a copy, so the setters below change
        // the interactor's shared filter and each call overwrites the previous call's values.
        val daysListFilter = this.daysListFilter
        daysListFilter.setGroupOfDayType(GroupOfDayType.INTERVAL)
        daysListFilter.setPersonUuid(ownerUUID)
        daysListFilter.setDateFrom(dateFrom)
        daysListFilter.setDateTo(dateTo)
        daysListFilter.setCallingScreen(CallingScreen.CALENDAR_FROM_OTHER)
        daysListFilter.setApplication(Application.COMMUNICATOR)
        daysListFilter.setDevice(if (isTablet) Device.TABLET else Device.PHONE)
        // The builder's result must be a DaysGroupFilter, or the cast throws ClassCastException.
        val listFilter = daysListFilter.queryBuilder().build() as DaysGroupFilter

        // The parentheses make compose apply to whichever command the branch picks. refresh asks
        // the command to refresh, while the default uses the plain list call.
        return (if (!refresh) {
            daysCommandWrapper.listCommand.list(listFilter)
        } else {
            daysCommandWrapper.listCommand.refresh(listFilter)
        }).compose(getObservableBackgroundSchedulers())

    }

    /**
     * Returns null when the profiles wrapper has no colour for that UUID.
     */
    override fun getUserColor(userUuid: String): Int? = profilesCommandWrapper.getUserColor(userUuid)

    /**
     * Получение документа по uuid
     *
     * @param documentUuid uuid документа
     * @return результат запроса на получение документа
     */
    override fun getDocumentByDocUuid(documentUuid: UUID): Single<GetDocumentResult> =
        eventsCommandWrapper.getDocumentByDocUuid(documentUuid)

    /**
     * Only the event's UUID is used for the request; the event is read again by that UUID and its
     * other fields are ignored.
     */
    override fun tryLoadEvent(event: EventDto): Observable<EventDto> =
        eventsCommandWrapper.readByUuid(event.getUuid())
}
