package ru.gardetra.sbis.design.stubview

import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.ResourceActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Заменить ключи действий (id строковых ресурсов) на [SbisString].
 */
internal fun replaceResIdToSbisString(actions: Map<Int, () -> Unit>): Map<SbisString, () -> Unit> =
    actions.mapKeys { (res, _) -> SbisString.Res(res) }

/**
 * Заменить ключи действий (id строковых ресурсов) на поставщиков диапазона кликабельного текста.
 */
internal fun Map<Int, () -> Unit>.toRangeProviderIntMap(): Map<ActionRangeProvider, () -> Unit> =
    mapKeys { (res, _) -> ResourceActionRangeProvider(res) }

/**
 * Заменить ключи действий (строки) на поставщиков диапазона кликабельного текста.
 */
internal fun Map<out CharSequence, () -> Unit>.toRangeProviderStringMap(): Map<ActionRangeProvider, () -> Unit> =
    mapKeys { (text, _) -> StringActionRangeProvider(text.toString()) }
