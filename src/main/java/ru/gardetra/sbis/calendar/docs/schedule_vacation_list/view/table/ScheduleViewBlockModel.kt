package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt
import java.util.UUID

/**
 * Модель, содержащая полную информацию о блоке графика.
 */
data class ScheduleViewBlockModel(
    val id: UUID,
    val unitsFromStartToStart: Double,
    val unitsFromStartToEnd: Double,
    var scheduleBlockText: CharSequence? = null,
    var scheduleDayCountText: String? = "",
    var scheduleHireText: String? = "",
    var scheduleHireGravity: Int = Gravity.START,
    var bordersVisibility: Boolean = false,
    var holidays: Set<Int>? = setOf(),
    var syncStatusVisible: Boolean = false,
    @ColorInt var background: Int = Color.TRANSPARENT,
    @ColorInt var scheduleDayCountColor: Int = Color.BLACK,
    var zIndex: Int = 0,
    var isUnwantedVacDays: Boolean = false
)
