package ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor

import android.content.Context

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventState
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventType
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative

/**
 * Совершает обработку выполняемых задач для загрузки событий календаря пользователя за неделю.
 *
 * @param personId - UUID, используемы для работы с событиями в экосистеме СБИС.
 * @param profileUuid - UUID, используемый для работы с сущностями экосистемы СБИС.
 * @param calendarEventsCommandWrapper - Используется для работы с событиями на минимальном уровне.
 * @param calendarCommandWrapper - Используется для работы с календарем на минимальном уровне.
 * @param calendarSettingsCommandWrapper - Используется для работы с настройками календаря на минимальном уровне.
 * @param eoServiceCommandWrapper - Используется для работы с сервисом экосистемы СБИС.
 * @param context - Используется для доступа из интерактора имеющейся информации по окружению.
 * @param reportingFilter - Используется для работы с фильтром получения событий отчетности.
 * @param reportingCalendarEventCommandWrapper - Используется для работы с событиями отчета на минимальном уровне.
 */
class WeekEventsInteractorImpl(override var profileUuid: UUID?,
                               val calendarEventsCommandWrapper: CalendarEventsCommandWrapper,
                               val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>,
                               val eoServiceCommandWrapper: EoServiceCommandWrapper,
                               private val reportingCalendarEventCommandWrapper: ReportingCalendarEventCommandWrapper,
                               private val calendarSettingsCommandWrapper: CalendarSettingsCommandWrapper,
                               private val reportingFilter: ReportingCalendarEventFilterNative,
                               personId: String?,
                               context: Context) : BaseInteractor(),
        CalendarEventsInteractor,
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /**
     * Days added on each side of the requested range in reportingList. Phones use 7 and tablets
     * use 30.
     */
    private companion object {
        private const val MOBILE_ADDITIONAL_DATES_COUNT = 7

        private const val TABLET_ADDITIONAL_DATES_COUNT = 30
    }

    /**
     * Read once at construction, so the widening margin stays fixed for this instance's lifetime.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    // Фильтр событий отчётности: все состояния, все типы, без организации.
    private val reportingEventFilter: Triple<ReportingGlobalEventState, ReportingGlobalEventType, UUID?> =
            Triple(ReportingGlobalEventState.ALL, ReportingGlobalEventType.ALL, null)

    /**
     * Sets every field except the dates. The same filter object is reused by every request, so
     * callers must set dateFrom and dateTo right after.
     */
    private fun initReportingFilterFieldsWithoutDates() {
        reportingFilter.run {
            globalEventState = reportingEventFilter.first
            globalEventType = reportingEventFilter.second
            organization = reportingEventFilter.third
        }
    }

    fun getCalendarByPersonUuid(personUuid: UUID) = calendarCommandWrapper.getCalendarByPersonWithCallback(personUuid)

    fun getDisplayType(): Observable<DisplayType> {
        return calendarSettingsCommandWrapper.getGridType()
                .map {
                    // This when is used as a value and must be exhaustive, so a new GridType value
                    // will not compile until it is mapped here.
                    when (it) {
                        GridType.REGULAR -> DisplayType.REGULAR
                        GridType.DYNAMIC -> DisplayType.DYNAMIC
                    }
                }
    }


    /**
     * Loads reporting events for a widened range. For example, on a phone 10 to 16 March becomes 3
     * to 23 March.
     */
    fun reportingList(firstDate: GregorianCalendar, lastDate: GregorianCalendar): Observable<PagedListResult<ReportingCalendarEvent>> {
        // берем диапазон из +-7 или +- месяц от переданных дат.
        val dateFrom = (Calendar.getInstance() as GregorianCalendar).apply {
            // Copies the time into a new calendar so that add does not shift the caller's
            // firstDate.
            timeInMillis = firstDate.timeInMillis
            // Calendar.add rolls over month and year boundaries, so 3 January minus 7 days gives
            // 27 December.
            add(Calendar.DATE, -if (isTablet) TABLET_ADDITIONAL_DATES_COUNT else MOBILE_ADDITIONAL_DATES_COUNT)
        }
        val dateTo = (Calendar.getInstance() as GregorianCalendar).apply {
            timeInMillis = lastDate.timeInMillis
            add(Calendar.DATE, if (isTablet) TABLET_ADDITIONAL_DATES_COUNT else MOBILE_ADDITIONAL_DATES_COUNT)
        }
        // Resets the shared filter before the dates are set, so no field from an earlier call
        // carries over.
        initReportingFilterFieldsWithoutDates()
        reportingFilter.dateFrom = dateFrom.time
        reportingFilter.dateTo = dateTo.time
        // The list request is subscribed on the IO scheduler.
        return reportingCalendarEventCommandWrapper.listCommand.list(reportingFilter).subscribeOn(Schedulers.io())
    }

    /**
     * Refreshes with exactly the dates given. Unlike reportingList, it does not widen the range.
     */
    fun reportingRefresh(firstDate: Date, lastDate: Date): Observable<PagedListResult<ReportingCalendarEvent>> {
        initReportingFilterFieldsWithoutDates()
        reportingFilter.dateFrom = firstDate
        reportingFilter.dateTo = lastDate
        return reportingCalendarEventCommandWrapper.listCommand.refresh(reportingFilter).subscribeOn(Schedulers.io())
    }

    /**
     * Passes through the wrapper's flow of refresh notifications. Each item is a string map or
     * null.
     */
    fun setReportsControllerRefreshCallbackCommunicator(): Flow<HashMap<String, String>?> {
        return reportingCalendarEventCommandWrapper.setReportsControllerRefreshCallbackCommunicator()
    }
}
