package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory

import java.util.UUID

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Возвращает месяц и год из даты в виде "месяц'год".
 * Если в дате меньше трёх частей, возвращает её без изменений.
 *
 * @param provider для получения локализованных названий месяцев
 * @param date дата, части которой разделены точками
 */
internal fun formatMonthYearInGenitive(provider: ResourceProvider, date: String): String {
    val monthNames = provider.getStringArray(R.array.design_months_names)
    val dateSplit = date.split('.')
    // Input with fewer than two dots is returned unchanged.
    if (dateSplit.size < 3) {
        return date
    }
    // The middle part is a 1-based month number, so 3 picks index 2. A non-numeric part throws,
    // and a value outside the array throws too.
    val month = monthNames[dateSplit[1].toInt() - 1]
    return "$month'${dateSplit[2]}"
}

/**
 * Возвращает окончание для дней из значения int
 *
 * @param days количество дней
 */
internal fun getSuffixForDays(provider: ResourceProvider, days: Int): String =
    provider.getQuantityString(ru.gardetra.sbis.common.R.plurals.common_day, days)

/**
 * Возвращает uuid носителя документа по RpDocument
 *
 * @param rpDocument документ
 */
internal fun personUUID(rpDocument: RpDocument): UUID? = rpDocument.face1Face?.uuid

/**
 * Возвращает угол вращения в соответствии с состоянием поля
 * @param expanded состояние поля
 */
internal fun getCurrentRotation(expanded: Boolean): Float {
    // A 180 degree turn flips the arrow when expanded.
    return if (expanded) 180f else 0f
}
