/*
 * Drives the month schedule screen: it turns the host view model's current day and selected
 * department into a WorkingScheduleFilter and sends it as a DefaultLoad request through
 * offerRequestToController. The shared filter and the stored scheduleFilter are rewritten by each
 * load method. Each later load reuses scheduleFilter only on reload. Clicks on events, empty cells
 * and headers either open an event card or move the user to the day or year screen through a
 * CalendarScheduleMonthRouter. The legend header is refreshed separately from
 * interactor.daysDataList.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import androidx.core.util.valueIterator

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import javax.inject.Inject

import org.joda.time.Hours
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.ReadablePeriod

import timber.log.Timber

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.CalendarScheduleMonthRouter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.util.extensions.toDay
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 *  Presenter for month schedule.
 *
 * @property filter schedule list filter.
 * @property interactor implementation of [ScheduleMonthYearInteractor]
 * @property errorMessageProvider implementation of [ErrorMessageProvider].
 * @property hostViewModel host fragment view model.
 * @property scheduleMonthViewModel month schedule view model.
 * @property scrollHelper recycler view scroll helper.
 * @property routerProvider implementation of [RouterProvider].
 * @constructor Create ScheduleMonthPresenter.
 */
class ScheduleMonthPresenter @Inject constructor(
    override val filter: CalendarWorkingScheduleListFilter,
    override val interactor: ScheduleMonthYearInteractor,
    override val errorMessageProvider: ErrorMessageProvider,
    hostViewModel: CalendarHostViewModel,
    scheduleMonthViewModel: ScheduleMonthViewModel,
    scrollHelper: ScrollHelper,
    routerProvider: RouterProvider,
    networkUtils: NetworkUtils,
    loadUserProfileUseCase: LoadUserProfileUseCase
) : BaseSchedulePresenter<ScheduleMonthViewContract.View>(
    interactor,
    hostViewModel,
    scheduleMonthViewModel,
    routerProvider,
    scrollHelper,
    networkUtils,
    loadUserProfileUseCase,
    errorMessageProvider
), ScheduleMonthViewContract.Presenter {

    override var maxVisiblePeriodOnScreen: ReadablePeriod = Period().withDays(10)
    /**
     * Number of months loaded on each side of the current day, e.g. a current day of 15 May gives
     * a window from 15 March to 15 July.
     */
    override val monthLoad = 2
    override var searchQuery = ""
    override val openingViewType: OpeningViewType = OpeningViewType.MONTH
    override val horizontalDownloadThreshold: Int = 5

    /**
     *  Processes legend data.
     *
     * @param result received legend data.
     */
    private fun processLoadLegendData(result: PagedListResult<GroupOfDays>) {
        // Only the first group of days feeds the legend, so an empty result or a null days list
        // gives an empty legend, not an error.
        val legendData = result.dataList.getOrNull(0)?.days
            ?.map { it.toDay() }
            .orEmpty()
        view?.setLegendViewData(legendData)
    }

    override fun getCurrentTimeInterval(): Interval {
        // The interval runs from midnight monthLoad months before the current day to midnight
        // monthLoad months after it, using today when the host has no current day yet.
        return Interval(
            (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()).toDateTime(LocalTime.MIDNIGHT)
                .minusMonths(monthLoad),
            (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()).toDateTime(LocalTime.MIDNIGHT)
                .plusMonths(monthLoad)
        )
    }

    override fun getErrorDelegate(): DisplayErrorDelegate? = view

    override fun loadFirstData(itemsCount: Int, isRefresh: Boolean, daysAhead: Int?) {
        // The first load starts one week before the current day.
        filter.dateStart =
            (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()).minusDays(7).toDate()
        // The end is daysAhead days after the current day when given, otherwise monthLoad months
        // after, e.g. current day 10 June with daysAhead 3 gives 3 to 13 June, and with null gives
        // 3 June to 10 August.
        filter.dateEnd = ((hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now())
            .run { daysAhead?.let { plusDays(it) } ?: plusMonths(monthLoad) }).toDate()
        filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
        filter.requestType = RequestType.SCHEDULE_MONTH
        // The first page always starts at offset 0, and the caller decides its size.
        scheduleFilter = filter.queryBuilder().apply {
            inclusive(true)
            from(0)
            itemsCount(itemsCount)
            direction(QueryDirection.TO_OLDER)
        }.build() as WorkingScheduleFilter
        // The request carries a copy, so the stored scheduleFilter is not the same object that is
        // sent.
        offerRequestToController(DefaultLoad(false, scheduleFilter!!.copy()))
    }

    override fun loadScheduleData(
        dateStart: Date,
        dateEnd: Date,
        reload: Boolean,
        resetData: Boolean,
        from: Int?,
        count: Int?
    ) {
        // Clearing happens before the filter is built, so the reset view is filled only by this
        // request.
        if (resetData) {
            resetDataAndView()
        }
        // A new filter is built when none exists or when this is not a reload, so a reload keeps
        // the earlier dates and department and only its from and count can change.
        if (scheduleFilter == null || !reload) {
            filter.dateStart = dateStart
            filter.dateEnd = dateEnd
            filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
            filter.requestType = RequestType.SCHEDULE_MONTH
            scheduleFilter = filter.queryBuilder().apply {
                // Pages are 20 items, the same size used by loadVisiblePage.
                itemsCount(20)
                from(0)
                inclusive(true)
                direction(QueryDirection.TO_OLDER)
            }.build() as WorkingScheduleFilter
        }
        // from and count replace the stored paging only when they are non-null, and only in the
        // copy sent with this request.
        val filterParams = scheduleFilter!!.copy().apply {
            from?.let { this.from = it }
            count?.let { this.count = it }
        }
        offerRequestToController(DefaultLoad(reload, filterParams))
    }

    override fun loadScheduleDataForDefaultPeriod(
        reload: Boolean,
        resetData: Boolean,
        from: Int?,
        count: Int?
    ) {
        // Loads the same plus or minus monthLoad months window as getCurrentTimeInterval, but as
        // dates without time of day.
        loadScheduleData(
            (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()).minusMonths(monthLoad).toDate(),
            (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()).plusMonths(monthLoad).toDate(),
            reload,
            resetData,
            from,
            count
        )
    }

    override fun loadVisiblePage() {
        filter.dateStart =
            (hostViewModel.scheduleCurrentDay.value?.second
                ?: LocalDate.now()).minusMonths(monthLoad).toDate()
        filter.dateEnd =
            (hostViewModel.scheduleCurrentDay.value?.second
                ?: LocalDate.now()).plusMonths(monthLoad).toDate()
        filter.departmentUuid = hostViewModel.selectedDepartment.value?.uuid
        filter.requestType = RequestType.SCHEDULE_MONTH
        scheduleFilter = filter.queryBuilder().apply {
            itemsCount(20)
            val firstPosition = view?.firstVisiblePosition ?: 0
            // Rounds the first visible row down to the start of its 20-item page, e.g. position 47
            // gives from 40 and position 19 gives 0.
            val from = (firstPosition / 20) * 20
            from(from)
            inclusive(true)
            direction(QueryDirection.TO_OLDER)
        }.build() as WorkingScheduleFilter
        val filterParams = scheduleFilter!!.copy().apply {
            from?.let { this.from = it }
            count?.let { this.count = it }
        }
        offerRequestToController(DefaultLoad(false, filterParams))
    }

    override fun onDocumentClicked(position: ScrollPosition, index: Int, uuid: UUID) {
        // Searches every loaded schedule for one holding a block with this event UUID, and ignores
        // the click when no schedule has one.
        val schedule = loadedData.valueIterator().asSequence()
            .firstOrNull { loadedSchedule ->
                loadedSchedule.scheduleBlocks.any { block ->
                    block.eventUuid == uuid
                }
            }
            ?: return
        val block = schedule.scheduleBlocks.firstOrNull { it.eventUuid == uuid } ?: return
        // The analytics event is sent before any navigation, whichever branch follows.
        view?.sendAnalyticsEvent(AnalyticsEvent.calendarScheduleEventTapped(block.eventType))
        // The card opens directly only when the block allows it and lasts at least
        // MIN_HOURS_LENGTH_TO_OPEN_DOCUMENT whole hours, e.g. 09:00 to 08:00 next day is 23 hours
        // and opens, while 22 hours goes to the else branch.
        if (block.shouldOpenDocument && Hours.hoursBetween(
                LocalDateTime.fromDateFields(block.dateStart),
                LocalDateTime.fromDateFields(block.dateEnd)
            ).hours >= MIN_HOURS_LENGTH_TO_OPEN_DOCUMENT
        ) {
            openEventCardByDoc(block.documentUuid, block.eventUuid)
        } else {
            val interval = Interval(block.dateStart.time, block.dateEnd.time)
            // Otherwise it looks in the same schedule for a block that overlaps the clicked one,
            // is long enough, may open a document and has a documentUuid different from the
            // clicked eventUuid.
            val docWithDateBlock = schedule.scheduleBlocks.firstOrNull blocks@{
                val blockInterval = Interval(
                    LocalDateTime.fromDateFields(it.dateStart).toDateTime(),
                    LocalDateTime.fromDateFields(it.dateEnd).toDateTime()
                )
                try {
                    // Joda Interval throws when the end is before the start, and the catch turns
                    // such a block into a non-match instead of failing the click.
                    return@blocks blockInterval.overlap(interval) != null
                        && Hours.hoursBetween(
                        LocalDateTime(it.dateStart),
                        LocalDateTime(it.dateEnd)
                    ).hours >= MIN_HOURS_LENGTH_TO_OPEN_DOCUMENT
                        && it.shouldOpenDocument
                        && it.documentUuid != block.eventUuid
                } catch (ex: Exception) {
                    return@blocks false
                }
            }
            // With no such block, the click acts like a tap on an empty cell dated on the clicked
            // block's end day.
            docWithDateBlock?.let {
                openEventCardByDoc(it.documentUuid, it.eventUuid)
            } ?: onEmptyGridClick(
                position,
                index,
                LocalDate.fromDateFields(block.dateEnd)
            )
        }
    }

    override fun onEmptyGridClick(position: ScrollPosition, index: Int, date: LocalDate) {
        // The scroll position is stored in the host only when it names a user.
        position.userId?.let {
            hostViewModel.scheduleMonthCurrentOffset.onNext(position)
        }
        (routerProvider.router as CalendarScheduleMonthRouter).monthScheduleFragmentToDayScheduleFragment(
            date,
            index
        )
    }

    /**
     * Moves to the year screen for the given date, without saving any scroll position.
     */
    override fun onHeaderClick(date: LocalDate) {
        (routerProvider.router as CalendarScheduleMonthRouter).monthScheduleFragmentToYearScheduleFragment(date)
    }

    /**
     * Same as onEmptyGridClick but opens the day screen with the date only and no index.
     */
    override fun onHeaderDayClick(date: LocalDate, position: ScrollPosition) {
        position.userId?.let {
            hostViewModel.scheduleMonthCurrentOffset.onNext(position)
        }
        (routerProvider.router as CalendarScheduleMonthRouter).monthScheduleFragmentToDayScheduleFragment(date)
    }

    override fun refreshHeaderData(date: LocalDate) {
        // The subscription is added to disposables, and errors are only logged as warnings, so the
        // legend keeps its old data when loading fails.
        disposables += interactor.daysDataList(date)
            .subscribe({
                processLoadLegendData(it)
                // When more pages exist, it calls daysDataList again with the second argument set
                // to true for the same date.
                if (it.hasMore()) {
                    interactor.daysDataList(date, true)
                }
            }, { Timber.w(it) })
    }

    override fun setDateAndViewType() {
        // The current day, or today, is passed as a calendar, and the cast requires toCalendar to
        // return a GregorianCalendar.
        view?.setDateAndViewType((hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now())
            .toDate().toCalendar() as GregorianCalendar)
    }

    companion object {
        /** Минимальная продолжительность события для определения возможности открытия его карточки. */
        private const val MIN_HOURS_LENGTH_TO_OPEN_DOCUMENT = 23
    }
}
