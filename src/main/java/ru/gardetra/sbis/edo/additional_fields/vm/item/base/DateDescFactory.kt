package ru.gardetra.sbis.edo.additional_fields.vm.item.base

import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

// Широкий пробел, которым заменяются символы маски при отсутствии даты.
const val WIDE_SPACE_PLACEHOLDER = '\u2007'

/**
 * Форматирует дату по маске. Если даты нет, возвращает маску,
 * в которой буквенно-цифровые символы заменены на [WIDE_SPACE_PLACEHOLDER].
 */
fun Date?.desc(mask: String?): String {
    // Upper-case D and Y and lower-case m are mapped to the pattern letters d, y and M, so
    // "DD.mm.YY" becomes "dd.MM.yy". A null mask falls back to the template.
    val format = mask?.replace('D', 'd')?.replace('m', 'M')?.replace('Y', 'y')
        ?: DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template
    // Without a date, every letter, digit and underscore becomes a wide space, so "dd.MM.yy" keeps
    // its dots and its width.
    return if (this != null) DateFormatUtils.format(this, format) else format.replace(
        Regex("\\w"),
        WIDE_SPACE_PLACEHOLDER.toString()
    )
}
