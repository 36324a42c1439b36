/*
 * Maps a schedule work-shift notification the same way as the other work-shift mappers, passing
 * pool, header and work-shift data to WorkShiftNotificationMappingDelegate. Its companion also
 * trims the day titles of a WorkShiftDayVM list in place. Afterwards only one entry per calendar
 * day shows the day-of-month and day-of-week titles.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.ScheduleWorkShiftNotificationVM
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayVM
import java.util.Date

internal class ScheduleWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val workShift: WorkShiftNotificationMappingDelegate
) : PoolNotificationMapper<ScheduleWorkShiftNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        workShift.preparePool(content)
    }

    override fun createBlank(uuid: String) = ScheduleWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: ScheduleWorkShiftNotificationVM): CharSequence? =
        workShift.getHeader(jsonViewModel)

    override fun mapViewModel(vm: ScheduleWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        workShift.mapWorkShiftData(vm, jsonViewModel)
    }

    /**
     * The function sits in the companion so it can run on a day list without a mapper instance.
     */
    companion object {
        /** Leaves the day titles only on the first titled entry of each day. */
        fun postProcessDayList(dayList: List<WorkShiftDayVM>) {
            // Holds the date of the last entry that started a new day, and same-day checks compare
            // against it. Because of this, entries of one date must be adjacent in the list, or a
            // later entry counts as a new day again.
            var lastTitledDayDate: Date? = null
            // Tracks whether any entry of the current day has kept its titles.
            var isDayTitled = false
            for (day in dayList) {
                // isSameDay compares calendar days, so two shifts at different times on one date
                // count as the same day.
                val isSingleEntryPerDay = lastTitledDayDate == null || !DateUtils.isSameDay(lastTitledDayDate, day.shiftStartDate)
                if (isSingleEntryPerDay) {
                    lastTitledDayDate = day.shiftStartDate
                    val firstEventTimeBlock = day.workShift.eventTimeBlocks.firstOrNull()
                    // A new day whose first time block has no start time loses its titles and lets
                    // the next entry of that day keep them. For entries A (no start time), B and C
                    // on one date, B stays titled while A and C do not.
                    if (firstEventTimeBlock != null && firstEventTimeBlock.timeStart == null) {
                        day.dayOfMonthTitle = null
                        day.dayOfWeekTitle = null
                        isDayTitled = false
                        continue
                    }
                } else if (isDayTitled) {
                    day.dayOfMonthTitle = null
                    day.dayOfWeekTitle = null
                    continue
                }
                // Reached by a new day whose first block has a start time or that has no blocks,
                // and by the first same-day entry after an untitled one.
                isDayTitled = true
            }
        }
    }
}
