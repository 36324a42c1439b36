/*
 * Pairs the title and value view ids of four effectiveness rows and derives display limits from
 * them. MAX_EFFECTIVENESS_DISPLAYED is the list size, 4, and the index bound allows 0..3.
 */
@file:JvmName("KpiViewFactoryKt")

package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation

import ru.gardetra.sbis.motivation_widgets.R

const val MAX_EFFECTIVENESS_INDEX = 3L

internal val effectivenessIds: List<Pair<Int, Int>> = listOf(
    R.id.motivation_widget_kpi_effectiveness_title_1 to R.id.motivation_widget_kpi_effectiveness_value_1,
    R.id.motivation_widget_kpi_effectiveness_title_2 to R.id.motivation_widget_kpi_effectiveness_value_2,
    R.id.motivation_widget_kpi_effectiveness_title_3 to R.id.motivation_widget_kpi_effectiveness_value_3,
    R.id.motivation_widget_kpi_effectiveness_title_4 to R.id.motivation_widget_kpi_effectiveness_value_4,
)

/** Максимальное количество отображаемых показателей эффективности. */
val MAX_EFFECTIVENESS_DISPLAYED = effectivenessIds.size
