/*
 * Converts the server detail-performance view model into the DetailPerformance row model for the
 * KPI list. The current percent is formatted and wrapped as a Percent value carrying the caller's
 * money alignment flag. The value and plan formulas are converted only when present, so missing
 * ones become null and their views get hidden.
 */
@file:JvmName("DetailPerformanceKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.detail_performance

import ru.gardetra.sbis.motivation.generated.KpiDetailPerfomanceViewModel
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.utils.formatValue
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.toUiFormulaOrNull

/**
 * Преобразовать серверную модель [KpiDetailPerfomanceViewModel] в доменную модель [DetailPerformance]
 */
internal fun KpiDetailPerfomanceViewModel.toDomain(
    alignEndValueAsMoney: Boolean,
    isManual: Boolean
): DetailPerformance =
    DetailPerformance(
        title = title,
        currentPercent = ValueVariant.Percent(formatValue(currentPercent)).apply {
            // Set after construction inside apply, so the flag travels on this Percent instance
            // into the row model.
            this.alignValueAsMoney = alignEndValueAsMoney
        },
        valueFormula = currentValue?.toUiFormulaOrNull(),
        planFormula = percentFormula?.toUiFormulaOrNull(),
        planColor = planColor.toDomain(),
        isManual = isManual
    )
