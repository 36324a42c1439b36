/*
 * Drives the year view of the working schedule. Each load fills the shared filter with a date
 * window, the selected department and RequestType.SCHEDULE_YEAR, builds a WorkingScheduleFilter
 * from it into scheduleFilter, and passes copy(scheduleFilter!!) wrapped in DefaultLoad to
 * offerRequestToController. Every window is centred on the second element of
 * hostViewModel.scheduleCurrentDay, or on today when that value is null. Event clicks look the
 * block up in loadedData and then either open an event card by document or switch to the month
 * view. scheduleFilter is state shared between loads, and loadScheduleData reuses it on reversed
 * calls.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import androidx.core.util.valueIterator

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import javax.inject.Inject

import org.joda.time.Days
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.ReadablePeriod

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.CalendarScheduleYearRouter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.ScheduleYearViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleYearViewModel
import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.util.toNextDayDateTime
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Реализация бизнес логики представления годового графика.
 * @property hostViewModel хост вью модель.
 * @property interactor интерактор для работы графика.
 * @property filter объект для работы с фильтраций событий.
 * @property errorMessageProvider поставщик сообщений для отображения ошибок
 */
internal class ScheduleYearPresenter @Inject constructor(
    hostViewModel: CalendarHostViewModel,
    private val interactor: ScheduleMonthYearInteractor,
    private val filter: CalendarWorkingScheduleListFilter,
    private val errorMessageProvider: ErrorMessageProvider,
    scheduleYearViewModel: ScheduleYearViewModel,
    scrollHelper: ScrollHelper,
    routerProvider: RouterProvider,
    networkUtils: NetworkUtils,
    loadUserProfileUseCase: LoadUserProfileUseCase
) : BaseSchedulePresenter<ScheduleYearViewContract.View>(
    interactor,
    hostViewModel,
    scheduleYearViewModel,
    routerProvider,
    scrollHelper,
    networkUtils,
    loadUserProfileUseCase,
    errorMessageProvider
), ScheduleYearViewContract.Presenter {

    /**
     * The length is counted with Days.daysBetween, from a block's start date to toNextDayDateTime
     * of its end. Blocks reaching this length open their own card; shorter blocks fall back to an
     * overlapping long block or to the month view.
     */
    companion object {
        /** Минимальное количество дней у события, после которой возможно открыть КС безотносительно календаря графика. */
        const val MIN_DAYS_LENGTH_TO_OPEN_DOCUMENT = 14
    }

    /** Максимальный период в видимой области при последней измененной позиции скролла. */
    override var maxVisiblePeriodOnScreen: ReadablePeriod = Period(0, 4, 0, 0, 0, 0, 0, 0)

    /** Значение порогового сдвига для загрузки следующего набора данных в окне "год". */
    override val monthLoad: Int = 6

    /** Поисковый запрос. */
    override var searchQuery = ""

    override val openingViewType = OpeningViewType.YEAR

    override val horizontalDownloadThreshold = 150

    /**
     * The attached view shows errors, so this is null while no view is attached.
     */
    override fun getErrorDelegate(): DisplayErrorDelegate? = view

    override fun getErrorMessageProvider() = errorMessageProvider

    /** Интервал из 2 лет. */
    override val currentTimeInterval: Interval
        get() = Interval(
            hostViewModel.scheduleCurrentDay.value?.second?.toDateTime(LocalTime.MIDNIGHT)?.minusYears(1)
                ?: LocalDate.now().toDateTime(LocalTime.MIDNIGHT).minusYears(1),
            hostViewModel.scheduleCurrentDay.value?.second?.toDateTime(LocalTime.MIDNIGHT)?.plusYears(1)
                ?: LocalDate.now().toDateTime(LocalTime.MIDNIGHT).plusYears(1)
        )

    /**
     * Builds the first window from the current day D. It runs from D minus 1 month to D plus
     * monthsAhead months, or to D plus 1 year when monthsAhead is null. For example, monthsAhead =
     * 3 spans four months in total.
     */
    override fun loadFirstData(itemsCount: Int, reversed: Boolean, monthsAhead: Int?) {
        filter.dateStart = hostViewModel.scheduleCurrentDay.value?.second?.minusMonths(1)?.toDate()
            ?: LocalDate.now().minusMonths(1).toDate()
        filter.dateEnd = monthsAhead?.let {
            hostViewModel.scheduleCurrentDay.value?.second?.plusMonths(it)?.toDate()
                ?: LocalDate.now().plusMonths(it).toDate()
        } ?: hostViewModel.scheduleCurrentDay.value?.second?.plusYears(1)?.toDate()
        ?: LocalDate.now().plusYears(1).toDate()
        // Stays null when no department is selected, so the request is then not limited to a
        // department.
        filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
        filter.requestType = RequestType.SCHEDULE_YEAR

        // The query starts at position 0, includes boundary items, runs TO_OLDER and uses the
        // caller's page size. The cast requires the builder to return a WorkingScheduleFilter.
        scheduleFilter = filter.queryBuilder().apply {
            inclusive(true)
            itemsCount(itemsCount)
            from(0)
            direction(QueryDirection.TO_OLDER)
        }.build() as WorkingScheduleFilter

        offerRequestToController(DefaultLoad(false, copy(scheduleFilter!!)))
    }

    /**
     * With reset set, controller data and the view are cleared before the new request is queued.
     */
    override fun loadScheduleData(dateStart: Date, dateEnd: Date, reversed: Boolean, reset: Boolean, from: Int?, count: Int?) {
        if (reset) {
            resetDataAndView()
        }

        // The filter is rebuilt for forward loads or when none exists yet. A reversed call with an
        // existing scheduleFilter ignores dateStart and dateEnd and keeps the previous window.
        if (scheduleFilter == null || !reversed) {
            filter.dateStart = dateStart
            filter.dateEnd = dateEnd
            filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
            filter.requestType = RequestType.SCHEDULE_YEAR

            scheduleFilter = filter.queryBuilder().apply {
                inclusive(true)
                // The page size is fixed at 20 here; only a non-null count changes it for one
                // request.
                itemsCount(20)
                from(0)
                direction(QueryDirection.TO_OLDER)
            }.build() as WorkingScheduleFilter
        }

        // Non-null from and count are set on the object returned by copy, not on the
        // scheduleFilter reference.
        offerRequestToController(
            DefaultLoad(
                reversed,
                copy(scheduleFilter!!).also { filter ->
                    from?.let { filter.from = it }
                    count?.let { filter.count = it }
                }
            )
        )
    }

    /**
     * The default period is the current day minus one year to plus one year. This is the same
     * two-year span as currentTimeInterval.
     */
    override fun loadScheduleDataForDefaultPeriod(reversed: Boolean, reset: Boolean, from: Int?, count: Int?) {
        loadScheduleData(
            hostViewModel.scheduleCurrentDay.value?.second?.minusYears(1)?.toDate()
                ?: LocalDate.now().minusYears(1).toDate(),
            hostViewModel.scheduleCurrentDay.value?.second?.plusYears(1)?.toDate()
                ?: LocalDate.now().plusYears(1).toDate(),
            reversed,
            reset,
            from,
            count
        )
    }

    /**
     * The window runs from monthLoad months before the current day to monthLoad + 7 months after
     * it. With monthLoad = 6, that is 6 months back and 13 months ahead.
     */
    override fun loadVisiblePage() {
        filter.dateStart = hostViewModel.scheduleCurrentDay.value?.second?.minusMonths(monthLoad)?.toDate()
            ?: LocalDate.now().minusMonths(monthLoad).toDate()
        filter.dateEnd = hostViewModel.scheduleCurrentDay.value?.second?.plusMonths(monthLoad + 7)?.toDate()
            ?: LocalDate.now().plusMonths(monthLoad + 7).toDate()

        filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
        filter.requestType = RequestType.SCHEDULE_YEAR

        scheduleFilter = filter.queryBuilder().apply {
            itemsCount(20)
            // Integer division rounds the first visible position down to a page boundary of 20.
            // For example, 47 / 20 * 20 = 40, and a detached view gives 0.
            from((view?.firstVisiblePosition ?: 0) / 20 * 20)
            inclusive(true)
            direction(QueryDirection.TO_OLDER)
        }.build() as WorkingScheduleFilter

        offerRequestToController(
            DefaultLoad(
                false,
                copy(scheduleFilter!!).also { filter ->
                    filter.from = filter.from
                    filter.count = filter.count
                })
        )
    }

    /**
     * Takes the first loaded schedule that holds a block with this event uuid. The method returns
     * silently if no schedule or block matches.
     */
    override fun onDateItemClicked(position: ScrollPosition, uuid: UUID, date: LocalDate) {
        val clickedSchedule = loadedData.valueIterator()
            .asSequence()
            .firstOrNull { schedule -> schedule.scheduleBlocks.any { it.eventUuid == uuid } } ?: return
        val scheduleBlock = clickedSchedule.scheduleBlocks.firstOrNull { it.eventUuid == uuid } ?: return
        // Blocks that cannot open a document only switch to the month view at the clicked date.
        if (scheduleBlock.shouldOpenDocument) {
            view?.sendAnalyticsEvent(AnalyticsEvent.calendarScheduleEventTapped(scheduleBlock.eventType))

            // A block lasting at least MIN_DAYS_LENGTH_TO_OPEN_DOCUMENT days opens its own card.
            // Otherwise the same schedule is searched for a long, openable block that overlaps it
            // and whose documentUuid differs from the clicked eventUuid. If none is found, the
            // month view opens at the clicked block's end date.
            if (scheduleBlock.shouldOpenDocument
                && Days.daysBetween(
                    LocalDate.fromDateFields(scheduleBlock.dateStart),
                    LocalDateTime.fromDateFields(scheduleBlock.dateEnd).toNextDayDateTime()
                ).days >= MIN_DAYS_LENGTH_TO_OPEN_DOCUMENT
            ) {
                // The block's document uuid and event uuid are passed here.
                openEventCardByDoc(scheduleBlock.documentUuid, scheduleBlock.eventUuid)
            } else clickedSchedule.scheduleBlocks.firstOrNull { scheduleBlockSecond ->
                val scheduleBlockInterval =
                    Interval(scheduleBlock.dateStart.time, scheduleBlock.dateEnd.time)
                // The clicked interval is built from Date milliseconds. This one is built through
                // LocalDateTime converted in the default time zone.
                val secondInterval = Interval(
                    LocalDateTime.fromDateFields(scheduleBlockSecond.dateStart).toDateTime(),
                    LocalDateTime.fromDateFields(scheduleBlockSecond.dateEnd).toDateTime()
                )

                // Joda's overlap returns null for intervals that only abut or are apart. The
                // clicked block overlaps itself, but it is excluded here because in this branch it
                // is shorter than the minimum length.
                secondInterval.overlap(scheduleBlockInterval) != null
                        && Days.daysBetween(
                    LocalDate.fromDateFields(scheduleBlockSecond.dateStart),
                    LocalDateTime.fromDateFields(scheduleBlockSecond.dateEnd).toNextDayDateTime()
                ).days >= MIN_DAYS_LENGTH_TO_OPEN_DOCUMENT
                        && scheduleBlockSecond.shouldOpenDocument
                        && scheduleBlockSecond.documentUuid != scheduleBlock.eventUuid
            }?.let {
                openEventCardByDoc(it.documentUuid, it.eventUuid)
            } ?: onEmptyGridClick(position, LocalDate.fromDateFields(scheduleBlock.dateEnd))
        } else {
            onEmptyGridClick(position, date)
        }
    }

    /**
     * The scroll position is published to scheduleMonthCurrentOffset only when it carries a
     * userId, then the month view opens at date. routerProvider.router must be a
     * CalendarScheduleYearRouter, otherwise the cast throws.
     */
    override fun onEmptyGridClick(position: ScrollPosition, date: LocalDate) {
        if (position.userId != null) {
            hostViewModel.scheduleMonthCurrentOffset.onNext(position)
        }

        (routerProvider.router as CalendarScheduleYearRouter).yearScheduleFragmentToMonthScheduleFragment(date)
    }

    /**
     * Behaves like onEmptyGridClick, with the same userId check and the same router cast
     * requirement.
     */
    override fun onHeaderDayClick(date: LocalDate, position: ScrollPosition) {
        if (position.userId != null) {
            hostViewModel.scheduleMonthCurrentOffset.onNext(position)
        }

        (routerProvider.router as CalendarScheduleYearRouter).yearScheduleFragmentToMonthScheduleFragment(date)
    }

    /**
     * Passes the current day, or today, to the view as a GregorianCalendar. Nothing happens while
     * no view is attached.
     */
    override fun setDateAndViewType() {
        view?.apply {
            setDateAndViewType(
                (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now())
                    .toDate()
                    .toCalendar() as GregorianCalendar
            )
        }
    }

    override fun getFilter(): CalendarWorkingScheduleListFilter = filter

    override fun getInteractor(): ScheduleMonthYearInteractor = interactor
}
