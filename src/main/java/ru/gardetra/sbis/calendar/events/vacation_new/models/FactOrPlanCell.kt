package ru.gardetra.sbis.calendar.events.vacation_new.models

import java.io.Serializable

/**
 * Model for vacation grafik cell(mark plan/fact)
 * @param factOrPlan one of three options
 * @param enabled whether cell is checked or not
 */
data class FactOrPlanCell(
    val factOrPlan: FactOrPlan?,
    val enabled: Boolean?
): Serializable
