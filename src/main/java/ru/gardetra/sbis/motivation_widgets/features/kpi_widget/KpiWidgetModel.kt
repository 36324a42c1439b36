/*
 * Holds the KPI widget data: a title, a scheme id, an optional main percent, a list of KPI rows
 * and an optional month.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

import java.util.Date

import ru.gardetra.sbis.common.util.formatFloor

data class KpiWidgetModel(
    val title: String,
    val scheme: Long,
    val mainPercent: Double?,
    val kpiEffectiveness: List<KpiEffectivenessModel>,
    val month: Date?
) {
    /**
     * Основной процент в виде строки для отображения.
     */
    val mainPercentForShow: String
        get() = mainPercent.formatFloor()
}
