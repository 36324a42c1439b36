package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import java.util.Date
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.configureDayOfMonthTitle
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.configureDayOfWeekTitle
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.configureDurationTitle
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.configureWorkingShiftGraphData
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.isNightShift
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftUtil.prepareEventBoundaryData
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftState
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayVM
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewManager
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.EventTimeBlock
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil

/**
 * Делегат отображения блока графика сотрудника в уведомлениях. Есть возможность настройки ряда вариативных
 * параметров в зависимости от конкретной имплементации уведомления.
 *
 * @param context           контекст
 * @param syncType          тип уведомления
 * @param dayViewPool       пул view дней графика
 * @param dayViewPoolConfig конфигурация пула view дней графика
 * @param getDayOfMonthTitleColor       лямбда, позволяющая переопределить цвет числа даты дня. Получает на вход JsonViewModel, содержащую данные одного дня графика сотрудника.
 * @param getDayOfWeekTitleColor        лямбда, позволяющая переопределить цвет названия дня недели
 * @param postProcessDayList            лямбда, позволяющая управлять постобработкой данных списка объектов дней графика, создаваемой по JsonViewModel
 * @param afterMapWorkShiftBlock        лямбда, позволяющая управлять данными блока расписания сотрудников после маппинга
 *
 */
internal class WorkShiftNotificationMappingDelegate(
        private val context: Context,
        private val syncType: NotificationSyncType,
        private val dayViewPool: WorkShiftDayViewPool,
        private val dayViewPoolConfig: WorkShiftDayViewPoolConfig,
        private val getDayOfMonthTitleColor: (sourceDayData: JsonViewModel) -> Int = {
            if (it.isHoliday) StyleColor.PRIMARY.getTextColor(context) else TextColor.DEFAULT.getValue(context)
        },
        private val getDayOfWeekTitleColor: (sourceDayData: JsonViewModel) -> Int = {
            if (it.isHoliday) StyleColor.PRIMARY.getTextColor(context) else TextColor.UNACCENTED.getValue(context)
        },
        private val postProcessDayList: (list: MutableList<WorkShiftDayVM>) -> Unit = {},
        private val afterMapWorkShiftBlock: (workShiftVM: BaseWorkShiftNotificationVM) -> Unit = {}
) {

    /**
     * Корректирует границы последнего события предыдущего дня. Если у события нет времени окончания, то оно либо
     * продлевается до конца суток, либо, когда первое событие следующего дня не имеет времени начала, смещается начало
     * его отображения. Если у события нет времени начала, корректируется конец его отображения.
     *
     * @param nextDay текущий день
     * @param days    список всех дней блока расписания
     */
    private fun correctPreviousDayEventBoundary(nextDay: WorkShiftDayVM?, days: MutableList<WorkShiftDayVM>) {
        if (days.isNotEmpty()) {
            val previousDay = days[days.size - 1]
            val previousDayLastEvent = configureEventTimeBlock(previousDay)
            if (previousDayLastEvent != null) {
                if (previousDayLastEvent.timeEnd == null) {
                    // A null nextDay, a day with no events, or a first event with its own start
                    // all mean the evening event is not continued, so it is closed at the end of
                    // the day. Otherwise the next day's first event continues it.
                    if (nextDay == null || nextDay.workShift.eventTimeBlocks.isEmpty() || nextDay.workShift.eventTimeBlocks[0].timeStart != null) {
                        //если нет данных о следующем дне/событии либо у первого события следующего дня есть время
                        //начала, то просто устанавливаем окончание до конца суток
                        previousDayLastEvent.timeEnd = "24:00"
                        // The column end is taken from the schedule type so that it matches the
                        // "24:00" end.
                        previousDayLastEvent.columnEnd = WorkShiftUtil.getTimeIntervalValueByTimeAndScheduleType(false, previousDay.scheduleType)
                    } else {
                        //иначе смещаем начало отображения события
                        previousDayLastEvent.columnStart = 6
                    }
                } else if (previousDayLastEvent.timeStart == null) {
                    // The event has an end but no start, so only the column where its display ends
                    // is fixed.
                    previousDayLastEvent.columnEnd = 3
                }
            }
        }
    }

    /**
     * Возвращает последний блок времени события текущего дня.
     *
     * @param curDay текущий день
     *
     * @return последний блок времени текущего дня или null, если блоков нет
     */
    private fun configureEventTimeBlock(curDay: WorkShiftDayVM): EventTimeBlock? = if (curDay.workShift.eventTimeBlocks.isNotEmpty()) {
        curDay.workShift.eventTimeBlocks[curDay.workShift.eventTimeBlocks.size - 1]
    } else {
        null
    }

    /**
     * Если предыдущий день является ночной сменой и совпадает по дате с [eventStartDate], то к продолжительности
     * предыдущей смены добавляется продолжительность текущей, и заголовок продолжительности пересчитывается.
     *
     * @see correctPreviousDayEventBoundary
     */
    private fun correctPreviousShiftDurationIfNeed(days: MutableList<WorkShiftDayVM>, duration: Long, eventStartDate: Date?,
                                                   scheduleType: WorkShiftScheduleType, workShiftType: WorkShiftEventType) {
        val previousShift = if (days.isNotEmpty()) days[days.size - 1] else null
        // The current day's duration is merged only into a night shift that started on the same
        // calendar day as this day's date. A null date skips the merge.
        if (previousShift != null && eventStartDate != null && DateUtils.isSameDay(eventStartDate, previousShift.shiftStartDate) && isNightShift(previousShift, scheduleType)) {
            previousShift.durationTitle = configureDurationTitle(context, previousShift.durationValue + duration, workShiftType)
        }
    }

    /** Является ли тип уведомления - график смен */
    private fun isScheduleShift(): Boolean = syncType == NotificationSyncType.SCHEDULE_WORK_SHIFT

    /** Является ли тип уведомления - перенесённая смена */
    private fun isTransferredShift(): Boolean = syncType == NotificationSyncType.TRANSFERRED_WORK_SHIFT

    /**
     * Заполняет состояние блока расписания сотрудников.
     *
     * @param vm       объект уведомления с блоком расписания
     */
    private fun mapStateData(sourceWorkShift: JsonViewModel, vm: BaseWorkShiftNotificationVM) {
        // Any other state leaves the button and the status untouched.
        when (WorkShiftState.fromValue(sourceWorkShift.getAsInt("state"))) {
            WorkShiftState.NO_PROCESSED -> {
                // The source "state" is switched to INFORMED before its properties are packed into
                // the button params, so those params already carry the informed state.
                sourceWorkShift.properties["state"] = WorkShiftState.INFORMED.value
                vm.button = NotificationButtonVM(context.getString(R.string.notification_list_work_state_informed_btn),
                        NotificationButtonParams.from(hashMapOf("workShifts" to sourceWorkShift.properties)))
            }
            WorkShiftState.INFORMED -> vm.status = createStatusVM(
                    context,
                    R.string.notification_list_work_state_informed_status, TextColor.DEFAULT.getColor(context),
                    SabyIcon.Icon.successful, StyleColor.SUCCESS.getTextColor(context), titleFontSize = FontSize.XS
            )
            else -> {}
        }
    }

    /**
     * Заполняет данные блока расписания сотрудников.
     *
     * @param vm       ViewModel уведомления с блоком расписания
     * @param response сырые данные, пришедшие с бэка и предназначенные для данного блока
     */
    private fun mapWorkShiftBlock(vm: BaseWorkShiftNotificationVM, response: JsonViewModel) {
        val days = ArrayList<WorkShiftDayVM>()
        JsonViewModel.forEach(response, "days") {
            mapWorkShiftDayVM(days, it)
            true
        }
        // Boundaries are corrected only when the next day arrives, so the last day needs a final
        // call with null. Without it, an open-ended last event keeps timeEnd null.
        correctPreviousDayEventBoundary(null, days)

        // Post-processing sees the days after all boundary corrections. It may change the list, so
        // the emptiness check comes after it.
        postProcessDayList(days)

        // When no days remain, dayManager is left as it was and afterMapWorkShiftBlock is not
        // called.
        if (days.isNotEmpty()) {
            vm.dayManager = WorkShiftDayViewManager(dayViewPool).apply { setDataList(days) }
            afterMapWorkShiftBlock(vm)
        }
    }

    /**
     * Создаёт объект дня графика работы по данным одного дня и добавляет его в список дней, предварительно
     * скорректировав данные предыдущего дня.
     *
     * @param days      список уже созданных дней блока расписания
     * @param sourceDay данные одного дня графика
     */
    private fun mapWorkShiftDayVM(days: MutableList<WorkShiftDayVM>, sourceDay: JsonViewModel) {
        val eventType: WorkShiftEventType = WorkShiftEventType.fromValue(sourceDay.getAsInt("type"))
        val scheduleType: WorkShiftScheduleType = WorkShiftScheduleType.fromValue(sourceDay.getAsInt("scheduleType"))
        var eventStartDayDate: String? = null
        var eventEndDayDate: String? = null
        val date = sourceDay.getDateWithoutTimezone("date")
        val isWorked = sourceDay.getAsBoolean("isWorked")

        var eventStartPair: Pair<String?, Int?> = null to null
        var eventEndPair: Pair<String?, Int?> = null to null
        var duration = 0L
        var durationTitle: CharSequence? = null
        var dayDate: Date? = null

        val workingInterval: JsonViewModel? = sourceDay.getAsViewModel("workingInterval")
        if (workingInterval != null) {
            val startModel = workingInterval.getDateWithoutTimezone("begin")
            val endModel = workingInterval.getDateWithoutTimezone("end")

            //дата, под которой отображается смена: начало интервала, иначе его окончание, иначе дата дня
            dayDate = startModel ?: endModel ?: date

            eventStartPair = prepareEventBoundaryData(startModel, date, true, scheduleType)
            eventStartDayDate = eventStartPair.first
            // The end boundary is prepared relative to the interval start, not the day's date, so
            // an end past midnight is measured from the start day.
            eventEndPair = prepareEventBoundaryData(endModel, startModel, false, scheduleType)
            eventEndDayDate = eventEndPair.first
            //используем продолжительность, пришедшую с сервера
            duration = workingInterval.getAsLong("duration", 0)
            // The duration defaults to 0 when absent. The title is shown only for a worked day
            // with a known start.
            if (eventStartDayDate != null && isWorked) {
                durationTitle = configureDurationTitle(context, duration, eventType)
            }
        }
        val shift = configureWorkingShiftGraphData(
                context, eventType, isWorked, eventStartDayDate, eventEndDayDate,
                eventStartPair.second, eventEndPair.second)
        // A day without "workingInterval" has no dayDate, so it is dropped: the shift built above
        // is discarded and no boundary or duration correction happens.
        if (dayDate != null) {
            val dayOfMonthTitle: CharSequence?
            val dayOfWeekTitle: CharSequence?

            if ((isTransferredShift() && days.isNotEmpty())
                    || (!isScheduleShift() && notStartInCurrentDate(eventStartPair, date, dayDate))) {
                dayOfMonthTitle = null
                dayOfWeekTitle = null
            } else {
                dayOfMonthTitle = configureDayOfMonthTitle(dayDate, getDayOfMonthTitleColor(sourceDay))
                dayOfWeekTitle = configureDayOfWeekTitle(dayDate, getDayOfWeekTitleColor(sourceDay))
            }

            val dayVM = WorkShiftDayVM(
                    dayDate, dayOfMonthTitle, dayOfWeekTitle, shift, durationTitle,
                    scheduleType, eventType, durationValue = duration)

            // This must run before days.add(dayVM), because the correction treats the last element
            // of days as the previous day. Adding first would make dayVM correct its own
            // boundaries.
            correctPreviousDayEventBoundary(dayVM, days)

            // This also relies on dayVM not being in days yet. Only previousShift.durationTitle
            // gets the sum; durationValue stays unchanged, so a later addition starts from the
            // previous day's own duration.
            correctPreviousShiftDurationIfNeed(days, duration, date, scheduleType, eventType)
            days.add(dayVM)
        }
    }

    /**
     * Определяет, что событие не начинается в текущую дату: либо отсутствует время начала смены, либо
     * дата начала не совпадает с текущей обрабатываемой датой.
     */
    private fun notStartInCurrentDate(
            eventStartPair: Pair<String?, Int?>, eventStartDate: Date?, date: Date
    ) = eventStartPair.second == null || startDateIsNotCurrent(eventStartDate, date)

    private fun startDateIsNotCurrent(eventStartDate: Date?, currentDate: Date): Boolean {
        return eventStartDate != null && !DateUtils.isSameDay(eventStartDate, currentDate)
    }

    /**
     * Возвращает для заголовка интервал дат блока смен.
     *
     * @param source DTO, полученное с сервера
     */
    fun getHeader(source: JsonViewModel): CharSequence? {
        // This returns null when the response has no "workShifts" object.
        return source.getAsViewModel("workShifts")?.getAsStringNonEmpty("interval")
    }

    /**
     * Заполняет поля данными объекта расписания графика.
     *
     * @param res DTO, полученное с сервера
     */
    fun mapWorkShiftData(vm: BaseWorkShiftNotificationVM, res: JsonViewModel) {
        vm.workShiftType = res.getAsString("text")
        res.getAsViewModel("workShifts")?.let {
            mapWorkShiftBlock(vm, it)
            // The days are mapped from "workShifts" before its "state" is rewritten.
            mapStateData(it, vm)
        }
    }

    /**
     * Находит наиболее плотную группу уведомлений с графиком смен размером
     * [dayViewPoolConfig.workShiftNotificationsOnScreenNumber] и считает суммарное количество дней в них.
     * Если оно больше нуля, пул наполняется этим количеством объектов с запасом в 2, иначе полностью очищается.
     */
    fun preparePool(content: List<UniversalBindingItem>) {
        // Only the densest group of workShiftNotificationsOnScreenNumber work shift items is
        // counted, not the whole content list.
        val visibleContentBindingItems = ListUtils.searchDensestCluster<UniversalBindingItem>(content,
                dayViewPoolConfig.workShiftNotificationsOnScreenNumber
        ) { it is BaseWorkShiftNotificationVM }
                .filterIsInstance<BaseWorkShiftNotificationVM>()

        // A notification without a dayManager counts as zero days. For example, visible
        // notifications with 3 and 4 days give 7, and the pool is inflated to 9.
        val days = visibleContentBindingItems.fold(0) { sum, next -> sum + (next.dayManager?.listSize ?: 0) }
        if (days > 0) {
            dayViewPool.inflate(days + 2)
        } else {
            //дней для отображения нет - очищаем пул
            dayViewPool.flush()
        }
    }
}

private const val EVENT_TITLE_KEY = "text"
private const val WORK_SHIFTS_MODEL_KEY = "workShifts"

// region Парсинг уведомлений

/**
 * Получить и преобразовать дату события без учета часового пояса.
 */
internal fun JsonViewModel.getDateWithoutTimezone(name: String): Date? {
    // A null from getAsStringNonEmpty skips parsing, so a missing date yields null rather than a
    // parse call.
    return getAsStringNonEmpty(name)?.let {
        NotificationDateUtil.parseDateWithoutTimezone(it)
    }
}

/**
 * Является ли событие праздником.
 */
internal val JsonViewModel.isHoliday: Boolean
    get() = getAsBoolean("isHoliday")
// endregion
