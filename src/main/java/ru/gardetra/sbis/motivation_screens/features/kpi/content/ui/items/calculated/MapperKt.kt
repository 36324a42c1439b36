package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.calculated

import ru.gardetra.sbis.motivation.generated.KpiDetailCalculatedViewModel
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.toUiFormulaOrNull

/**
 * Преобразование полученной сгенерированной модели в доменную.
 *
 * @param alignEndValueAsMoney нужно ли преобразовывать поле [KpiDetailCalculatedViewModel.resultValue] в формат
 * денежной единицы.
 * @param isManual нужно ли отображать иконку уведомления, что значение было изменено руками,
 * а не расчитано системой.
 * @return доменная модель.
 */
internal fun KpiDetailCalculatedViewModel.toDomain(
    alignEndValueAsMoney: Boolean,
    isManual: Boolean
): Calculated {
    // alignEndValueAsMoney affects only the result, and the formula operands are converted without
    // it. A missing formula, or one with both values absent, becomes null, and the cell then hides
    // the formula.
    return Calculated(
        title = title,
        result = resultValue.toUIValueVariant(alignEndValueAsMoney),
        formula = formula?.toUiFormulaOrNull(),
        isManual = isManual
    )
}
