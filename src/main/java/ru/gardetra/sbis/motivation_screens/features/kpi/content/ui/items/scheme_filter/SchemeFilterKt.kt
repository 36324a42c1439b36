/*
 * Maps the generated current-scheme view model to a SchemeFilter. A null percent stays null;
 * otherwise formatValue is told whether the value has a fractional part (true for 12.5, false for
 * 12.0).
 */
@file:JvmName("SchemeFilterKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.scheme_filter

import ru.gardetra.sbis.motivation.generated.KpiPerfomanceCurrentSchemeViewModel
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_common.utils.formatValue

fun KpiPerfomanceCurrentSchemeViewModel.toDomain() = SchemeFilter(
    percent = percent?.toDouble()?.let { ValueVariant.Percent(formatValue(it, it % 1.0 != 0.0)) },
    schemeId = schemeId,
    schemeName = schemeName
)
