/*
 * Turns the workShifts block of a notification model into a list of per-day shift rows, a state
 * button or status, and a header with the shift interval, and sizes the shared day-view pool.
 * mapViewModel drives the flow: after the parent mapping, mapWorkShiftBlock maps each days entry
 * through mapWorkShiftDayVM. Each new row patches the previously added row for shifts that run
 * past midnight. The list then goes through the postProcessDayList hook into a
 * WorkShiftDayViewManager over the pool, and mapStateData sets the button or status. Subclasses
 * supply the blank view model and title, and may override colors and the hook.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import java.util.Date

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.BaseWorkShiftNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftState
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewManager
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig
import ru.gardetra.sbis.shift_hours.data.EventTimeBlock

/**
 * Класс с общей логикой маппинга данных нотификации рабочей смены.
 */
internal abstract class BaseWorkShiftNotificationVMMapper<T : BaseWorkShiftNotificationVM>(
        context: Context,
        syncType: NotificationSyncType,
        isEnablePoolRecycling: Boolean,
        private val dayViewPool: WorkShiftDayViewPool,
        private val dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : PoolNotificationMapper<T>(context, syncType, isEnablePoolRecycling) {

    /**
     * Theme attr used for the interval part of the header built by configureHeader; subclasses may
     * return another attr.
     */
    @AttrRes
    override fun getHeaderColorAttr(model: JsonViewModel, vm: T): Int {
        return ru.gardetra.sbis.design.R.attr.secondaryTextColor
    }

    /**
     * Скорректировать время конца смены для предыдущего рабочего события если смена была ночной.
     */
    private fun correctPreviousDayEventBoundary(prevDayData: WorkShiftDayVM?, workShiftDayVMList: List<WorkShiftDayVM>) {
        // prevDayData is the row about to be appended after the list's last entry, or null in the
        // final call after the whole list is built. Only the list's last row is changed, never the
        // one passed in.
        if (workShiftDayVMList.isEmpty()) {
            return
        }
        val prevDayVM = workShiftDayVMList[workShiftDayVMList.size - 1]
        var lastEventTimeBlock: EventTimeBlock? = null
        if (prevDayVM.workShift.eventTimeBlocks.isNotEmpty()) {
            lastEventTimeBlock =
                    prevDayVM.workShift.eventTimeBlocks[prevDayVM.workShift.eventTimeBlocks.size - 1]
        }

        if (lastEventTimeBlock == null) return

        val lastBlockEndTime = lastEventTimeBlock.timeEnd
        // A block without an end runs past its day. If the following row's first block also has no
        // start, the block is treated as continuing into that row: only columnStart is set to 6,
        // and timeEnd stays null.
        if (lastBlockEndTime == null) {
            if (prevDayData != null
                    && !prevDayData.workShift.eventTimeBlocks.isNullOrEmpty()
                    && prevDayData.workShift.eventTimeBlocks[0].timeStart == null
            ) {
                lastEventTimeBlock.columnStart = 6
                return
            }
            // Otherwise the block is closed at 24:00, with columnEnd computed for the row's
            // schedule type. The final call passes null, so an open last block of the last row
            // always ends up here.
            lastEventTimeBlock.timeEnd = "24:00"
            lastEventTimeBlock.columnEnd = WorkShiftUtil.getTimeIntervalValueByTimeAndScheduleType(
                    false,
                    prevDayVM.scheduleType
            )
        } else if (lastEventTimeBlock.timeStart == null) {
            // A block with an end but no start gets columnEnd set to 3; timeStart stays null.
            lastEventTimeBlock.columnEnd = 3
        }
    }

    /**
     * Скорректировать длительность предыдущей рабочей смены, если она ночная и
     * текущая смена находится в одной дате с ней.
     */
    private fun correctPreviousShiftDurationIfNeed(workShiftDayVMList: List<WorkShiftDayVM>,
                                                   duration: Long,
                                                   prevBeginDate: Date?,
                                                   scheduleType: WorkShiftScheduleType,
                                                   eventType: WorkShiftEventType) {
        // Only the last stored day is compared, and the caller passes the shift begin date.
        val prevDayData =
                if (workShiftDayVMList.isNotEmpty()) workShiftDayVMList[workShiftDayVMList.size - 1] else null
        // Both shifts must begin on the same calendar day, and the stored row must count as a
        // night shift. Example: a stored row with durationValue 240 followed by a same-day shift
        // of 180 gets a title built from 420. Its durationValue stays 240, so only the displayed
        // title changes.
        if (prevDayData != null
                && prevBeginDate != null
                && DateUtils.isSameDay(prevBeginDate, prevDayData.shiftStartDate)
                && WorkShiftUtil.isNightShift(prevDayData, scheduleType)) {
            prevDayData.durationTitle = WorkShiftUtil.configureDurationTitle(
                    mContext, prevDayData.durationValue + duration, eventType)
        }
    }

    /**
     * NO_PROCESSED yields an action button, INFORMED yields a success status with a check icon,
     * and any other state leaves the view model untouched.
     */
    private fun mapStateData(workShiftsDataVM: JsonViewModel, vm: T) {
        val state = WorkShiftState.fromValue(workShiftsDataVM.getAsInt("state"))
        when (state) {
            WorkShiftState.NO_PROCESSED -> {
                // This changes the caller's model. The map stored under workShifts is the same
                // properties object, so the button parameters are built from a block whose state
                // is already INFORMED.
                workShiftsDataVM.properties["state"] = WorkShiftState.INFORMED.value

                val buttonParams = HashMap<String, Any>(1)
                buttonParams["workShifts"] = workShiftsDataVM.properties
                vm.apply {
                    button = NotificationButtonVM(
                            mContext.getString(R.string.notification_list_work_state_informed_btn),
                            NotificationButtonParams.from(buttonParams)
                    )
                }
            }
            WorkShiftState.INFORMED -> vm.status = generateStatusVM(
                    R.string.notification_list_work_state_informed_status,
                    StyleColor.SUCCESS.getTextColor(mContext),
                    SbisMobileIcon.Icon.smi_checked
            )
            else -> {
            }
        }
    }


    private fun mapWorkShiftDayVM(items: MutableList<WorkShiftDayVM>, data: JsonViewModel) {
        val eventType = WorkShiftEventType.fromValue(data.getAsInt("type"))
        val scheduleType = WorkShiftScheduleType.fromValue(data.getAsInt("scheduleType"))

        val date = BaseNotificationVMMapper.getDateWithoutTimezone(data, "date")
        val isWorked = data.getAsBoolean("isWorked")
        // Each pair holds a string and a column from WorkShiftUtil.prepareEventBoundaryData. Both
        // stay null when the day has no workingInterval.
        var prevEventBeginBoundaryData: Pair<String?, Int?> =
                Pair(null, null)
        var prevEventEndBoundaryData: Pair<String?, Int?> =
                Pair(null, null)

        var durationTitle: CharSequence? = null
        var duration = 0L
        var prevBeginDate: Date? = null

        data.getAsViewModel<JsonViewModel>("workingInterval")?.let { workingInterval ->
            val eventBeginDate = BaseNotificationVMMapper.getDateWithoutTimezone(workingInterval, "begin")
            val eventEndDate = BaseNotificationVMMapper.getDateWithoutTimezone(workingInterval, "end")
            // The row date falls back from the interval begin to its end, then to the day date.
            // The begin boundary is prepared against the day date, and the end boundary against
            // the interval begin.
            prevBeginDate = eventBeginDate ?: (eventEndDate ?: date)

            prevEventBeginBoundaryData = WorkShiftUtil.prepareEventBoundaryData(
                    eventBeginDate, date, true, scheduleType)
            prevEventEndBoundaryData = WorkShiftUtil.prepareEventBoundaryData(
                    eventEndDate, eventBeginDate, false, scheduleType)

            duration = workingInterval.getAsLong("duration", 0)

            // Duration text is shown only for worked days with a begin boundary. The raw duration
            // is kept either way for the night-shift sum.
            if (prevEventBeginBoundaryData.first != null && isWorked) {
                durationTitle = WorkShiftUtil.configureDurationTitle(mContext, duration, eventType)
            }
        }

        val workingShift = WorkShiftUtil.configureWorkingShiftGraphData(mContext,
                eventType,
                isWorked,
                prevEventBeginBoundaryData.first,
                prevEventEndBoundaryData.first,
                prevEventBeginBoundaryData.second,
                prevEventEndBoundaryData.second
        )

        // A day without workingInterval, or with no begin, end or day date, produces no row, and
        // the graph data above is discarded.
        val beginDate = prevBeginDate ?: return

        // Titles are cleared when the sync type is TRANSFERRED_WORK_SHIFT and a row already
        // exists. For any type other than SCHEDULE_WORK_SHIFT, they are also cleared when the
        // begin column is null or the day date differs from beginDate. With SCHEDULE_WORK_SHIFT
        // neither condition holds, so every row gets titles here.
        val dayOfMonthTitle: CharSequence?
        val dayOfWeekTitle: CharSequence?

        if (mSyncType == NotificationSyncType.TRANSFERRED_WORK_SHIFT && items.size != 0 || (mSyncType != NotificationSyncType.SCHEDULE_WORK_SHIFT && (prevEventBeginBoundaryData.second == null || date != null && !DateUtils.isSameDay(
                        date,
                        beginDate)))) {
            dayOfMonthTitle = null
            dayOfWeekTitle = null
        } else {
            dayOfMonthTitle = WorkShiftUtil.configureDayOfMonthTitle(beginDate, getDayTitleColor(data))
            dayOfWeekTitle = WorkShiftUtil.configureDayOfWeekTitle(beginDate, getDayTitleColor(data))
        }

        val workShiftDayVM = WorkShiftDayVM(
                beginDate,
                dayOfMonthTitle,
                dayOfWeekTitle,
                workingShift,
                durationTitle,
                scheduleType,
                eventType,
                durationValue = duration
        )
        // Both helpers read the list's last element, so they must run before the add, while that
        // element is still the previous row. The new row is first used to close the previous row's
        // open block; then its duration may be added to the previous row's title.
        correctPreviousDayEventBoundary(workShiftDayVM, items)
        correctPreviousShiftDurationIfNeed(items, duration, beginDate, scheduleType, eventType)

        items.add(workShiftDayVM)
    }

    /**
     * Returns text unchanged when there is no workShifts block or no non-empty interval. The
     * header color attr is queried with the workShifts block, not the whole model.
     */
    fun configureHeader(model: JsonViewModel, text: CharSequence, vm: T): CharSequence {
        val workShiftsDataVM = model.getAsViewModel<JsonViewModel>("workShifts")
                ?: return text

        val interval = workShiftsDataVM.getAsStringNonEmpty("interval")
                ?: return text

        @AttrRes val colorRes = getHeaderColorAttr(workShiftsDataVM, vm)
        return WorkShiftUtil.prepareHeaderWithInterval(mContext, text, interval, colorRes)
    }

    /**
     * Возвращает цвет заголовков дня рабочей недели
     *
     * @param model модель данных дня
     * @return цвет заголовка дня рабочей недели
     */
    @ColorInt
    open fun getDayTitleColor(model: JsonViewModel): Int {
        return if (model.getAsBoolean("isHoliday")) StyleColor.PRIMARY.getTextColor(mContext)
        else TextColor.LABEL_CONTRAST.getValue(mContext)
    }

    /**
     * Rows follow the order of the days array. The view manager is created only when at least one
     * row exists, so an empty result leaves vm.dayManager as it was.
     */
    open fun mapWorkShiftBlock(vm: T, model: JsonViewModel) {
            val dayVMList: MutableList<WorkShiftDayVM> = mutableListOf()
            JsonViewModel.forEach(model, "days") { dayJSON: JsonViewModel ->
                mapWorkShiftDayVM(dayVMList, dayJSON)
                true
            }
            correctPreviousDayEventBoundary(null, dayVMList)

        // функции которые переопределяются в мапперах нотификаций. Нужны, чтобы убрать заголовки дат.
            postProcessDayList(dayVMList)

            if (dayVMList.isNotEmpty()) {
                val viewManager = WorkShiftDayViewManager(dayViewPool)
                viewManager.setDataList(dayVMList)
                vm.dayManager = viewManager
            }
    }

    /**
     * Sizes the pool from the notifications most likely to be on screen together. It takes the
     * densest cluster over workShiftNotificationsOnScreenNumber items, filtered by the same
     * predicate. A null list returns before the pool is touched.
     */
    override fun preparePool(items: List<UniversalBindingItem?>?) {
        val predicate = WorkShiftPredicate()

        if (items == null) return

        val densestCluster =
                ListUtils.searchDensestCluster(
                        items, dayViewPoolConfig.workShiftNotificationsOnScreenNumber,
                        predicate)
        @Suppress("UNCHECKED_CAST")
        val allWorkShiftsToInflate: List<T> = ListUtils.filter(densestCluster, predicate) as List<T>

        // Items without a day manager count as zero. Example: notifications with 4, 5 and 0 days
        // sum to 9, so 11 views are inflated. A sum of 0 flushes the pool instead.
        val maxShowedDaysCount = allWorkShiftsToInflate.sumOf { item ->
            item.dayManager?.listSize ?: 0 }

        if (maxShowedDaysCount > 0) {
            // с запасом в 2 элемента
            dayViewPool.inflate(maxShowedDaysCount + 2)
        } else {
            // нет дней для отображения
            dayViewPool.flush()
        }
    }

    /**
     * Runs after all rows are built and the last boundary is corrected, before the rows reach the
     * view manager. The default keeps every row as is.
     */
    open fun postProcessDayList(dayVMList: List<WorkShiftDayVM>) {
        //do nothing
    }


    /**
     * Without a workShifts block, only the parent mapping runs.
     */
    override fun mapViewModel(vm: T, firstSetData: JsonViewModel) {
        super.mapViewModel(vm, firstSetData)
        val workShiftsDataVM = firstSetData.getAsViewModel<JsonViewModel>("workShifts")
        if (workShiftsDataVM != null) {
            mapWorkShiftBlock(vm, workShiftsDataVM)
            mapStateData(workShiftsDataVM, vm)
        }
    }
}
