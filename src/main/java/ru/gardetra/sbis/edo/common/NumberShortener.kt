package ru.gardetra.sbis.edo.common

private const val SHORTENED_NUMBER_CHARACTER_COUNT = 3

/**
 * Регулярное выражение для поиска номеров, которые идут после значка номера документа.
 *
 * Группа 1: номер, начинающийся и заканчивающийся буквой или цифрой
 * (внутри допускаются тире, дефисы, точки и слеши).
 */
private val NUMBER_AFTER_SIGN_REGEX =
    Regex("\u2116[\\p{Zs}\\t]*([\\p{L}\\p{Nd}](?:[\\p{L}\\p{Nd}./–—‑-]*[\\p{L}\\p{Nd}])?)")

/**
 * Сокращает номера документа в тексте [text], заменяя начало номера многоточием
 * и оставляя последние [SHORTENED_NUMBER_CHARACTER_COUNT] символов.
 *
 * Сокращение не применяется, если букв и цифр в номере не больше [SHORTENED_NUMBER_CHARACTER_COUNT].
 *
 * @return Текст с сокращёнными номерами.
 */
fun shortenNumbers(text: String): String = text
    .replace(NUMBER_AFTER_SIGN_REGEX) { matchResult ->

        fun String.countAlphanumerics() = count { it.isLetterOrDigit() }

        // Keeps only the part after the last separator. For 1234/5 the tail is 5, so the result is
        // №…5, shorter than three characters.
        fun String.removeBeforeAlphanumerics() =
            indexOfLast { !it.isLetterOrDigit() }.let { substring(it + 1) }

        fun String.takeLastAlphanumerics() = takeLast(SHORTENED_NUMBER_CHARACTER_COUNT)

        // For "№ AB-12345" the group is AB-12345 with 7 letters and digits. The result is №…345,
        // and the space after № is dropped.
        matchResult.groupValues.let { (_, text) ->
            if (text.countAlphanumerics() > SHORTENED_NUMBER_CHARACTER_COUNT)
                "\u2116\u2026" +
                        text.removeBeforeAlphanumerics().takeLastAlphanumerics()
            else
                matchResult.value
        }
    }
