package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.joda.time.Days
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.PlanWorkIntervalDto
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.calendar.generated.TimeBlockDto

/**
 * Данные графика, за соответствующую смену.
 *
 * @property planedStartTime время плановое начало работы сотрудника.
 * @property planedEndTime время плановое окончание работы сотрудника.
 * @property planedWorkTime длительность рабочего дня сотрудника.
 * @property factStartTime время фактическое начало работы сотрудника.
 * @property factEndTime время фактическое окончание работы сотрудника.
 * @property factWorkTime фактическая длительность рабочего дня сотрудника.
 * @property hasViolationStart флаг опоздания на работу.
 * @property hasViolationTime флаг отработки > указанного времени.
 * @property hasViolationEnd флаг выхода до окончания рабочего дня.
 * @property dateType тип даты (праздник или рабочий день).
 * @property dayBackground цвет заднего фона выходного дня.
 * @property dayText информация для отображения (например, название выходного дня).
 * @property shiftType тип смены по графику.
 * @property isCrossFactTimeNight флаг того, что фактическое окончание рабочего дня
 * приходится на следующие сутки.
 */
@Parcelize
data class Schedule(
    val planedStartTime: Long?,
    val planedEndTime: Long?,
    val planedWorkTime: Long? = null,
    val factStartTime: Long? = null,
    var factEndTime: Long? = null,
    val factWorkTime: Long? = null,
    val hasViolationStart: Boolean = false,
    val hasViolationTime: Boolean = false,
    val hasViolationEnd: Boolean = false,
    val dateType: EventType = EventType.WORKDAY,
    val dayBackground: String? = null,
    val dayText: String? = null,
    val shiftType: ShiftRegimeTypeDto = ShiftRegimeTypeDto.FIXED,
    var date: Date? = null,
    val activityBlocks: List<TimeBlockDto>? = null,
    val isWorkday:Boolean = false,
    var planWorkInterval: List<PlanWorkIntervalDto>? = null,
    var prevShiftSchedule: Schedule? = null,
    var isCrossFactTimeNight: Boolean = false,
) : Parcelable {

    /**
     * Runs after isCrossFactTimeNight is initialised, so the flag that correctTime sets stays. An
     * end within a day that comes with the flag set (a copy or a restored parcel) is already reduced
     * and is kept as it is.
     */
    init {
        factEndTime = factEndTime?.let {
            if (isCrossFactTimeNight && it <= Days.ONE.toStandardSeconds().seconds * 1000) it else correctTime(it)
        }
    }

    /** Время планового окончания рабочего дня (окончание + 12%)*/
    private val defaultEndTime = planedEndTime?.let { it + 12 * onePercent }

    /** Время планового начала рабочего дня (начало - 12%)*/
    private val defaultStartTime = planedStartTime?.let { it - 12 * onePercent }

    /** 1% процент от диапазона времени: [defaultStartTime]-[defaultEndTime] */
    private val onePercent: Long
        get() {
            // The full scale is 100 steps: 76 for the planned span plus 12 on each side. For
            // 09:00–17:00 (28,800,000 ms), one percent is 378,947 ms, so each margin is about 76
            // minutes. Without both times the margins are zero.
            return if ((planedStartTime != null && planedEndTime != null)) {
                (planedEndTime - planedStartTime) / 76
            } else 0L
        }

    /**
     * Если фактическое время больше суток, оставляем остаток от деления на сутки
     * и отмечаем переход на следующие сутки.
     */
    fun correctTime(time: Long): Long {
        // Strictly greater, so exactly 86,400,000 ms keeps its value and clears the flag. For
        // example, 90,000,000 becomes 3,600,000 and the flag is set.
        return if (time > Days.ONE.toStandardSeconds().seconds * 1000) {
            isCrossFactTimeNight = true
            time % (Days.ONE.toStandardSeconds().seconds * 1000)
        } else {
            // Every call overwrites the flag, so it reflects only the latest time passed in.
            isCrossFactTimeNight = false
            time
        }
    }

    /**
     * Позиция на шкале по миллисекундам
     */
    fun positionFromMills(
            mills: Long,
            start: Long? = defaultStartTime,
            end: Long? = defaultEndTime
    ): Int {
        // Returns -1 when a bound is missing, which is distinct from the 0 returned for a span
        // that is too short.
        return if ((start != null && end != null)) {
            // Integer step. Under the default bounds, the planned start maps to about 12 and the
            // planned end to about 88. Times outside the range give values below 0 or above 100.
            val oneStep = ((end - start) / 100)

            // A span under 100 ms truncates the step to zero. This check prevents division by
            // zero.
            if (oneStep != 0L) {
                ((mills - start) / oneStep).toInt()
            } else 0
        } else -1
    }
}
