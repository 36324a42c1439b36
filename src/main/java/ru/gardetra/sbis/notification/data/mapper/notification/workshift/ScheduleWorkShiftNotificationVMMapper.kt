/*
 * Maps a notification about a work shift with BaseWorkShiftNotificationVMMapper. After the day
 * rows are built, it thins out their date titles. Within each run of consecutive rows on the same
 * calendar date, at most one row keeps its day-of-month and day-of-week titles.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import java.util.Date

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.ScheduleWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер данных для нотификации о рабочей смене.
 */
internal class ScheduleWorkShiftNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isEnablePoolRecycling: Boolean,
        pool: WorkShiftDayViewPool,
        config: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<ScheduleWorkShiftNotificationVM>(
        context, syncType, isEnablePoolRecycling, pool, config
) {

    /**
     * Example: rows A1, A2 and A3 share a date, and A1's first block has no start time; B1 follows
     * on the next date. A1 loses its titles, A2 keeps them, A3 loses them, and B1 starts a new
     * group and keeps them. The loop only ever clears titles, so titles the base mapper left null
     * stay null.
     */
    override fun postProcessDayList(dayVMList: List<WorkShiftDayVM>) {
        var beginDate: Date? = null
        // показан ли уже заголовок для текущей даты
        var isTitleShown = false
        for (dayVM: WorkShiftDayVM in dayVMList) {

            // убираем повторный заголовок дня, если смены в одну дату
            if (beginDate != null && DateUtils.isSameDay(beginDate, dayVM.shiftStartDate)) {
                if (isTitleShown) {
                    dayVM.dayOfMonthTitle = null
                    dayVM.dayOfWeekTitle = null
                    continue
                }
            } else {
                beginDate = dayVM.shiftStartDate
                // убираем заголовок первого дня, если у него отсутствует время начала пары
                val blocks = dayVM.workShift.eventTimeBlocks
                if (blocks.isNotEmpty() && blocks[0].timeStart == null) {
                    dayVM.dayOfMonthTitle = null
                    dayVM.dayOfWeekTitle = null
                    isTitleShown = false
                    continue
                }
            }
            // Reached when a row keeps its titles, either as the first row of a new date or as the
            // first kept row of the current date.
            isTitleShown = true
        }
    }

    override fun createBlank(key: String): ScheduleWorkShiftNotificationVM {
        return ScheduleWorkShiftNotificationVM(key)
    }

    /**
     * Returns the schedule title, plus the interval when configureHeader finds a non-empty one.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: ScheduleWorkShiftNotificationVM): CharSequence {
        return configureHeader(model, mContext.getString(R.string.notification_status_title_work_shift_schedule), vm)
    }
}
