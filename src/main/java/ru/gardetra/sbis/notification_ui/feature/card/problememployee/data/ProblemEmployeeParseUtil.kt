package ru.gardetra.sbis.notification_ui.feature.card.problememployee.data

import ru.gardetra.sbis.common.data.model.JsonViewModel

/** Ключ информации об организациях. */
internal const val PROBLEM_EMPLOYEE_ORG_LIST_KEY = "orgList"

/** Ключ информации о нарушениях. */
internal const val PROBLEM_EMPLOYEE_VIOLATION_LIST_KEY = "violationsList"

/** Ключ информации о работнике. */
internal const val PROBLEM_EMPLOYEE_PERSON_NAME_KEY = "personName"

/**
 * Функция, форматирующая перечень общих данных модели (для сохранения формата строк).
 *
 * Если limit не задан - выводятся все данные списка
 */
internal fun parseStringDataListAsString(
    root: JsonViewModel,
    key: String,
    limit: Int = Int.MAX_VALUE
): String? = convertStringDataListToString(parseStringDataListAsList(root, key), limit)

/**
 * Функция, форматирующая перечень общих данных (для сохранения формата строк).
 *
 * Если limit не задан - выводятся все данные списка
 */
internal fun convertStringDataListToString(
    list: List<String>?,
    limit: Int = Int.MAX_VALUE
): String? {
    // A null or empty list yields null, not an empty string.
    if (list.isNullOrEmpty()) {
        return null
    }
    val stringBuilder = StringBuilder()
    list.forEachIndexed { pos, data ->
        if (stringBuilder.isNotEmpty()) {
            // Items are separated by a single newline and never end with one, except the line
            // break before "...".
            stringBuilder.append("\n")
        }
        // The line break is added before this check, so "..." gets its own line. With limit = 2
        // and [a, b, c] the result is "a\nb\n...". With limit = 0 it is just "...". A limit of
        // list size or more, or below zero, never matches, so every item is printed with no "...".
        if (pos == limit) {
            return stringBuilder.append("...").toString()
        }
        stringBuilder.append(data)
    }
    return stringBuilder.toString()
}

/**
 * Функция, парсящая перечень общих данных модели как список строк для сохранения исходного формата строк.
 */
internal fun parseStringDataListAsList(
    root: JsonViewModel,
    key: String
): List<String>? = root[key] as? ArrayList<String>
