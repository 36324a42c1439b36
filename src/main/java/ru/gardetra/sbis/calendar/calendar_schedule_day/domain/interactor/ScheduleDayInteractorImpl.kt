/*
 * Loads and refreshes the day-by-day shift list for one owner, and hands out subscriptions to that
 * list's change events. Both loaders write the same daysListFilter in a fixed order: first the
 * fixed fields through initFilterFieldsWithoutDates, then a date range. Only after that do they
 * build a DaysGroupFilter query and send it to the list command of daysCommandWrapper. Results are
 * composed with getObservableBackgroundSchedulers from BaseInteractor. The device type is read
 * once at construction and decides both the filter's device field and how many days ahead
 * daysDataList asks for.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.domain.interactor

import io.reactivex.Observable

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.Application
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class ScheduleDayInteractorImpl constructor(
    override val workingShiftCommandWrapper: CalendarWorkingScheduleCommandWrapper<DaySchedule>,
    override val daysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>,
    override val settingsCommandWrapper: CalendarSettingsCommandWrapper,
    override val departmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>,
    override val eventsCommandWrapper: CalendarEventsCommandWrapper,
    override val daysListFilter: CalendarDaysListFilter,
    override val departmentMapper: DepartmentMapper,
    ownerUUID: String?,
    provider: ResourceProvider
) : BaseInteractor(), ScheduleDayInteractor, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(ownerUUID) {

    /**
     * Read once when the interactor is built; every later query reuses this value for both the
     * device field and the window length.
     */
    private val isTablet: Boolean = DeviceConfigurationUtils.isTablet(provider.mContext)

    /**
     * Sets every filter field except the dates. Each loader calls it before setting its dates
     * because the filter object is shared and keeps whatever the previous call wrote. ownerUUID
     * here comes from the OwnerUUIDDelegate.
     */
    private fun initFilterFieldsWithoutDates() {
        daysListFilter.apply {
            setGroupOfDayType(GroupOfDayType.INTERVAL)
            setPersonUuid(ownerUUID)
            setCallingScreen(CallingScreen.PICKER_SHIFTS)
            setApplication(Application.COMMUNICATOR)
            setDevice(if (isTablet) Device.TABLET else Device.PHONE)
        }
    }

    /**
     * Asks for a window from five days before date to 14 days after it on a phone, or 30 days
     * after it on a tablet. For example, a phone and a date of the 10th give the 5th through the
     * 24th.
     */
    override fun daysDataList(date: LocalDate): Observable<PagedListResult<GroupOfDays>> {
        val daysInScheduleView = if (isTablet) 30 else 14
        val start = LocalDate.fromDateFields(date.toDate()).minusDays(5).toDate()
        val end = LocalDate.fromDateFields(date.toDate()).plusDays(daysInScheduleView).toDate()

        initFilterFieldsWithoutDates()
        daysListFilter.apply {
            setDateFrom(start)
            setDateTo(end)
        }

        // The query captures the filter as it stands at this moment, so the date setters above
        // must run first. The cast throws if the builder returns another type.
        val q = daysListFilter.queryBuilder().build() as DaysGroupFilter

        return daysCommandWrapper
            .getListCommand().list(q)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Uses the same filter setup as daysDataList, but the caller gives the exact range and the
     * list command's refresh is called instead of list.
     */
    override fun daysDataRefresh(
        startDate: Date,
        endDate: Date
    ): Observable<PagedListResult<GroupOfDays>> {
        initFilterFieldsWithoutDates()
        daysListFilter.apply {
            setDateFrom(startDate)
            setDateTo(endDate)
        }
        return daysCommandWrapper
            .getListCommand()
            .refresh(daysListFilter.queryBuilder().build() as DaysGroupFilter)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Registers the callback with the list command directly; unlike the loaders, no background
     * scheduler composition is applied here.
     */
    override fun daysDataSetRefreshCallBack(callback: DataRefreshedDaysControllerCallback): Observable<Subscription> {
        return daysCommandWrapper.getListCommand().subscribeDataRefreshedEvent(callback)
    }

    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(
        callback: DataPossiblyUpdatedDaysControllerCallback
    ): Observable<Subscription> {
        // fromCallable delays the repository registration until someone subscribes, and the
        // registration then runs under the schedulers from getObservableBackgroundSchedulers.
        return Observable.fromCallable {
            val subscription =
                daysCommandWrapper.getRepository().subscribeDataPossiblyUpdatedDaysControllerEvent(callback)
            return@fromCallable subscription
        }.compose(getObservableBackgroundSchedulers())
    }
}
