/*
 * Decides whether a working-schedule refresh notification should reload the schedule, and which
 * load call to make. It first checks the loaded schedules and the period mode against the opening
 * view type. It then makes sure a department is selected and that the refreshed dates touch the
 * visible range. If so, it asks the presenter to reload either the notified date range or the
 * default period, passing on the notification's paging values. Any exception is logged and
 * swallowed.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import android.util.SparseArray

import org.joda.time.Interval
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.generated.WorkingScheduleCallbackParams
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType

import timber.log.Timber

internal class ScheduleDataRefreshHandler(
    private val loadedData: SparseArray<WorkingSchedule>,
    private val presenter: BaseSchedulePresenter<*>
) : (WorkingScheduleCallbackParams) -> Unit {

    override fun invoke(params: WorkingScheduleCallbackParams) {
        Timber.d("eventDataRefreshed params = $params")
        try {
            // True when nothing is loaded yet, or when exactly one schedule is loaded and it is
            // the current user's shift; two loaded schedules give false.
            val currentUserFound = loadedData.size() == 0 ||
                (loadedData.size() == 1 && loadedData.valueAt(0)?.isCurrentUserShift == true)
            //флаг того надо ли обновлять расписание или же там нет ничего что отлечает
            val needUpdateData =
                (currentUserFound || presenter.hostViewModel.currentSchedulePeriodMode.value == SchedulePeriodMode.MONTH ||
                    presenter.openingViewType != OpeningViewType.MONTH) &&
                    (currentUserFound || presenter.hostViewModel.currentSchedulePeriodMode.value == SchedulePeriodMode.YEAR ||
                        presenter.openingViewType != OpeningViewType.YEAR)

            // Unless currentUserFound, an update also needs the period mode to match the opening
            // view: opened as MONTH while the mode is YEAR (or the reverse) skips it.
            if (needUpdateData) {
                // With no department selected, the saved department is requested instead and this
                // notification triggers no reload.
                if (presenter.hostViewModel.selectedDepartment.value == null) {
                    presenter.getSavedDepartment()
                    return
                }
                val from = params.filter?.from
                val count = params.filter?.count
                val dateStart = params.filter?.dateStart
                val dateEnd = params.filter?.dateEnd
                val interval = presenter.visibleDates
                // Returns when the visible range lies wholly outside dateStart..dateEnd;
                // partial coverage goes on to reload.
                if (dateStart != null &&
                    dateEnd != null &&
                    ((interval.second.toDate() < dateStart || interval.first.toDate() > dateEnd))
                ) {
                    //не обновляем данные по события которые не коснулись нашего периода
                    return
                }
                // Only a range with both ends reaches this branch; a Joda Interval whose end
                // precedes its start throws, and that exception is caught below.
                if (dateStart != null && dateEnd != null) {
                    val scheduleFilter = Interval(
                        LocalDateTime.fromDateFields(dateStart).toDateTime(),
                        LocalDateTime.fromDateFields(dateEnd).toDateTime()
                    )
                    // The range is reloaded only if it overlaps the presenter's current time
                    // interval; with no overlap nothing is loaded.
                    if (scheduleFilter.overlap(presenter.currentTimeInterval) != null) {
                        presenter.loadScheduleData(
                            dateStart, dateEnd,
                            true, false, from, count
                        )
                    }
                } else {
                    // If either bound is missing, including when the filter itself is null, the
                    // presenter's default period is reloaded with the same from and count.
                    presenter.loadScheduleDataForDefaultPeriod(true, false, from, count)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

}
