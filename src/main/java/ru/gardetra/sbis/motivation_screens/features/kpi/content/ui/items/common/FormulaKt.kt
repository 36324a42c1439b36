package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common

import ru.gardetra.sbis.motivation.generated.KpiFormula
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant

/**
 * Преобразование полученной сгенерированной модели в доменную.
 *
 * @return доменная модель, либо null, если оба значения формулы отсутствуют.
 */
internal fun KpiFormula.toUiFormulaOrNull(): Formula? {
    // Returns null only when both values are absent. A formula with just one value present is
    // still built.
    return if (firstValue.getValue() == null && secondValue.getValue() == null) null
    else Formula(
        base = firstValue.toUIValueVariant(),
        rate = secondValue.toUIValueVariant()
    )
}
