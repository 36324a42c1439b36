package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R as DesignR

/** Количество элементов в списке - день/месяц/год */
private const val DAY_MONTH_YEAR_PARTS_COUNT = 3

/**
 * Форматирует дату [stringDate] вида "DD.MM.YY" в строку вида "<название месяца>'YY".
 * Если частей даты меньше трёх, возвращает [stringDate] без изменений.
 */
internal fun ResourceProvider.formatMonthYearInGenitive(
    stringDate: String
): String {
    val month = getStringArray(DesignR.array.design_months_names)
    val splittedDate = stringDate.split('.')
    if (splittedDate.size < DAY_MONTH_YEAR_PARTS_COUNT) return stringDate

    // The month part is 1-based and the names array is 0-based. "05.03.24" gives index 2 and year
    // "24". The month must parse as 1..12.
    val monthIndex = splittedDate[1].toInt() - 1
    val year = splittedDate[2]

    return "${month[monthIndex]}'$year"
}

/** Возвращает суффикс для количества дней [days] */
internal fun ResourceProvider.getSuffixForDays(
    days: Int
): String {
    return getQuantityString(R.plurals.common_day, days)
}

/** Возвращает угол поворота стрелки в зависимости от того, раскрыта ли карточка */
internal fun getCurrentRotation(isExpanded: Boolean): Float {
    // 180° turns the arrow upside down when the card is expanded.
    return if (isExpanded) 180f else 0f
}
