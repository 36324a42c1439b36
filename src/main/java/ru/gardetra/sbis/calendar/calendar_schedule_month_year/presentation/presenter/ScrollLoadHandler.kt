/*
 * Requests schedule data for dates that a horizontal scroll has moved beyond the last loaded
 * range. It compares the view's visible dates with the presenter's last loaded range and picks the
 * edge that overran. It then works out which 20-employee pages are on screen. For each such page
 * it stores a new filter on the presenter and offers a ScrollHorizontalLoad request to the
 * controller.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import android.util.SparseArray

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.ScrollEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule

internal class ScrollLoadHandler(
    private val view: BaseYearMonthScheduleContract.View,
    private val presenter: BaseSchedulePresenter<*>,
    private val array: SparseArray<WorkingSchedule>
) : (ScrollEvent) -> Unit {

    override fun invoke(event: ScrollEvent) {
        if (event.delta != 0) {
            val interval = view.visibleDates
            val lastLoaded = presenter.lastLoaded
            // Nothing is requested until something has been loaded, or while the visible dates lie
            // within the last loaded range.
            if (lastLoaded != null &&
                (lastLoaded.dateStart > interval.first.toDate() || lastLoaded.dateEnd < interval.second.toDate())
            ) {
                presenter.scheduleFilter?.let { newFilter ->
                    val date = if (interval.first.toDate() < lastLoaded.dateStart) interval.first else {
                        if (lastLoaded.dateEnd < interval.second.toDate()) interval.second else {
                            return
                        }
                    }
                    // сотрудники подгружаются страницами по 20
                    var start = event.firstVisibleEmployeePosition / 20
                    var end = event.lastVisibleEmployeePosition / 20
                    // The page estimate is position / 20, so positions 25 and 47 give pages 1 and
                    // 2. A loaded schedule matching the first or last visible UUID replaces that
                    // end with its key / 20.
                    for (i in 0 until array.size()) {
                        val key = array.keyAt(i)
                        val schedule = array.valueAt(i)
                        if (schedule.personProfile.uuid == event.firstUUID) {
                            start = key / 20
                        }
                        if (schedule.personProfile.uuid == event.lastUUID) {
                            end = key / 20
                        }
                    }
                    for (k in start..end) {
                        // Every page copies the same original filter, spanning monthLoad months
                        // either side of the chosen date, with from = k * 20 and count 20. The
                        // presenter is left holding the last page's filter.
                        val scheduleFilterNew = presenter.copy(newFilter).apply {
                            dateStart = date.minusMonths(presenter.monthLoad).toDate()
                            dateEnd = date.plusMonths(presenter.monthLoad).toDate()
                            from = k * 20
                            count = 20
                        }
                        presenter.scheduleFilter = scheduleFilterNew
                        presenter.offerRequestToController(
                            ScrollHorizontalLoad(
                                false,
                                presenter.scheduleFilter!!
                            )
                        )
                    }
                }
            }
        }
    }

}
