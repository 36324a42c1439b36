/*
 * Describes one schedule block with a fixed id and start and end offsets in units. It also carries
 * mutable display state, such as texts, borders, holidays, background colour and z-order, which
 * callers can change after creation.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt

import java.util.UUID

data class ScheduleViewBlockModel(
    val id: UUID,
    val unitsFromStartToStart: Double,
    val unitsFromStartToEnd: Double,
    var scheduleBlockText: CharSequence? = null,
    var scheduleDayCountText: String? = "",
    var scheduleHireText: String? = "",
    var scheduleHireGravity: Int = Gravity.START,
    var bordersVisibility: Boolean = false,
    var holidays: Set<Int>? = emptySet(),
    var syncStatusVisible: Boolean = false,
    @ColorInt var background: Int = Color.TRANSPARENT,
    var zIndex: Int = 0,
    var isUnwantedVacDays: Boolean = false
)
