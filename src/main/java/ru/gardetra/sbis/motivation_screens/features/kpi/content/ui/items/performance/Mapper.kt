/*
 * Converts a KpiPerfomanceViewModel into the Performance block model. The value is formatted using
 * the money-alignment flag. Progress exists only when planValue converts to a non-null UI value,
 * and the formula is null when absent or not convertible. isManual is copied as given.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance

import ru.gardetra.sbis.motivation.generated.KpiPerfomanceViewModel
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariantOrNull
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.toUiFormulaOrNull
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum.Percent

/**
 * Создаёт [Performance] из [KpiPerfomanceViewModel].
 */
internal fun KpiPerfomanceViewModel.toDomain(alignValueAsMoney: Boolean, isManual: Boolean): Performance {
    return Performance(
        value = value.toUIValueVariant(alignValueAsMoney),
        progress = planValue.toUIValueVariantOrNull()?.let { progressPlan ->
            Progress(
                maxValue = progressPlan,
                currentProgress = Percent(
                    value = currentPercent,
                    color = this.color.toDomain()
                )
            )
        },
        formula = formula?.toUiFormulaOrNull(),
        isManual = isManual
    )
}
