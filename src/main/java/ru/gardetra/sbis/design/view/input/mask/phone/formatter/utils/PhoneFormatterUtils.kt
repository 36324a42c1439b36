package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

import android.text.Spannable
import android.text.Spanned
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.text_span.text.masked.formatter.Formatter

/** Место для цифры в шаблоне номера. */
internal const val PHONE_DIGIT = '#'

/**
 * Телефонные коды стран по коду ISO 3166-1 alpha-2.
 */
val COUNTRY_CODES: Map<String, String> = mapOf(
    "RU" to "7",
    "KZ" to "7",
    "BY" to "375",
    "UA" to "380",
    "UZ" to "998",
    "KG" to "996",
    "TJ" to "992",
    "TM" to "993",
    "AM" to "374",
    "AZ" to "994",
    "GE" to "995",
    "MD" to "373",
    "LV" to "371",
    "LT" to "370",
    "EE" to "372",
    "MN" to "976",
    "CN" to "86",
    "TR" to "90",
    "DE" to "49",
    "US" to "1"
)

/**
 * Форматтер номера по шаблону [format]: после цифр номера ставятся декоративные разделители шаблона
 * ([CharSequenceSpan]), сам текст не меняется. Пустой шаблон оставляет номер без оформления.
 */
fun createPhoneFormatter(format: String): Formatter {
    val separators = getSeparators(format)
    return Formatter { source ->
        if (source is Spannable && separators.isNotEmpty()) {
            var digitIndex = -1
            source.forEachIndexed { index, char ->
                if (char.isDigit()) {
                    digitIndex++
                    separators[digitIndex]?.takeIf { index < source.length - 1 }?.let { separator ->
                        source.setSpan(CharSequenceSpan(separator), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        source
    }
}

/**
 * Разделители шаблона [format], стоящие после цифры с данным индексом.
 */
internal fun getSeparators(format: String): Map<Int, String> {
    val result = HashMap<Int, String>()
    var digitIndex = -1
    val separator = StringBuilder()
    format.forEach { char ->
        if (char == PHONE_DIGIT) {
            if (digitIndex >= 0 && separator.isNotEmpty()) result[digitIndex] = separator.toString()
            separator.clear()
            digitIndex++
        } else if (digitIndex >= 0) {
            separator.append(char)
        }
    }
    return result
}

/** Номер начинается с восьмёрки. */
fun CharSequence.getFirstEight(): Boolean = firstOrNull() == '8'

/** Номер начинается с семёрки. */
fun CharSequence.getFirstSeven(): Boolean = firstOrNull() == '7'

/** Номер начинается с плюса. */
fun CharSequence.getFirstPlus(): Boolean = firstOrNull() == '+'
