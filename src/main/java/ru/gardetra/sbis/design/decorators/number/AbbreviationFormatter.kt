package ru.gardetra.sbis.design.decorators.number

import android.content.Context

/**
 * Дробная часть при форматировании сокращений (1 значащий символ после запятой)
 */
private const val ABBREVIATION_FRACTION_SIZE = 1

/**
 * Выполняет форматирование числа [value] до сокращения с типом [abbreviationType].
 * Использование пробела между числом и сокращением зависит от [abbreviationType].
 * Если [useEmptyDecimals] выставлен в false, дробная часть числа с исчезающими нулями на конце будет скрыта.
 */
fun abbreviationFormat(
    context: Context,
    @Suppress("SameParameterValue") value: Double,
    useEmptyDecimals: Boolean,
    abbreviationType: AbbreviationType
): String {
    // Keeps one fraction digit and truncates, so a quotient of 1.56 shows as 1.5, not 1.6.
    val formatSettings = FormatSettings.getDefault(
        useGrouping = true,
        precision = ABBREVIATION_FRACTION_SIZE,
        roundMode = RoundMode.TRUNC,
        showEmptyDecimals = useEmptyDecimals
    )
    // Only the LONG abbreviation is separated from the number by a space.
    val abbreviationWithSpace = abbreviationType == AbbreviationType.LONG
    return when {
        // Thresholds are checked from largest to smallest, so each value gets its largest matching
        // unit. Negative values are matched by magnitude.
        value >= AbbreviationNumbers.TRILLION.number || value <= -AbbreviationNumbers.TRILLION.number -> {
            StringBuilder().apply {
                append(formatSettings.decimalFormat.format(value / AbbreviationNumbers.TRILLION.number))
                if (abbreviationWithSpace) append(" ")
                append(AbbreviationNumbers.TRILLION.getAbbreviation(abbreviationType).getCharSequence(context))
            }.toString()
        }

        value >= AbbreviationNumbers.BILLION.number || value <= -AbbreviationNumbers.BILLION.number -> {
            StringBuilder().apply {
                append(formatSettings.decimalFormat.format(value / AbbreviationNumbers.BILLION.number))
                if (abbreviationWithSpace) append(" ")
                append(AbbreviationNumbers.BILLION.getAbbreviation(abbreviationType).getCharSequence(context))
            }.toString()
        }

        value >= AbbreviationNumbers.MILLION.number || value <= -AbbreviationNumbers.MILLION.number -> {
            StringBuilder().apply {
                append(formatSettings.decimalFormat.format(value / AbbreviationNumbers.MILLION.number))
                if (abbreviationWithSpace) append(" ")
                append(AbbreviationNumbers.MILLION.getAbbreviation(abbreviationType).getCharSequence(context))
            }.toString()
        }

        value >= AbbreviationNumbers.THOUSAND.number || value <= -AbbreviationNumbers.THOUSAND.number -> {
            StringBuilder().apply {
                append(formatSettings.decimalFormat.format(value / AbbreviationNumbers.THOUSAND.number))
                if (abbreviationWithSpace) append(" ")
                append(AbbreviationNumbers.THOUSAND.getAbbreviation(abbreviationType).getCharSequence(context))
            }.toString()
        }

        else -> {
            // Values below the thousand threshold get no abbreviation, but are still formatted with
            // formatSettings, so truncation and useEmptyDecimals apply to them as well.
            formatSettings.decimalFormat.format(value)
        }
    }
}
