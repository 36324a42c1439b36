package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum

import ru.gardetra.sbis.motivation.generated.KpiMonthlyPerfomanceViewModel
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.toDomain

/**
 * Преобразует модель time-квантом в домен (модель на UI слое).
 *
 * @param alignValueAsMoney Задает, будут ли целые значения в [KpiMonthlyPerfomanceViewModel.value] выведены с разделением разрядов.
 *
 * @return конвертируемая модель в домен.
 */
internal fun KpiMonthlyPerfomanceViewModel.toDomain(
    alignValueAsMoney: Boolean,
    isManual: Boolean
) = PerformanceForPeriod(
    period = this.date.toDomain(),
    percent = this.planPercent?.let {
        // A Percent is built only when planPercent is present. Otherwise percent stays null and
        // the view holder hides the percent text. The color is taken from the model's own color
        // field.
        Percent(
            value = it.toDouble(),
            color = this.color.toDomain()
        )
    },
    value = this.value?.toUIValueVariant(alignValueAsMoney),
    isManual = isManual
)
