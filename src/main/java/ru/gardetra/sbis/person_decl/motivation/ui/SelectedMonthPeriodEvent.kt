package ru.gardetra.sbis.person_decl.motivation.ui

import java.util.Date

/**
 * Событие выбора месяца в разделе мотивации.
 *
 * @property periodStart начало периода
 * @property periodEnd окончание периода
 */
data class SelectedMonthPeriodEvent(
    val periodStart: Date,
    val periodEnd: Date
)
