/*
 * Helpers that read a string list from a JSON view model by key and join it into one
 * newline-separated string, optionally cut short after a given number of entries.
 */
package ru.gardetra.sbis.notification.data.mapper.problememployee

import ru.gardetra.sbis.common.data.model.JsonViewModel

const val PROBLEM_EMPLOYEE_ORG_LIST_KEY = "orgList"

const val PROBLEM_EMPLOYEE_PERSON_NAME_KEY = "personName"

const val PROBLEM_EMPLOYEE_VIOLATION_LIST_KEY = "violationsList"

fun convertStringDataListToString(listData: List<String>?, maxElementCount: Int = Int.MAX_VALUE): String? {
    if (listData.isNullOrEmpty()) {
        return null
    }
    val sb = StringBuilder()
    listData.forEachIndexed { index, string ->
        if (sb.isNotEmpty()) sb.append("\n")
        // On reaching the limit, an ellipsis line replaces the rest; for example, [a, b, c] with
        // limit 2 gives a, b, ... on three lines, and null or empty input gives null.
        if (index == maxElementCount) {
            sb.append("...")
            return sb.toString()
        }
        sb.append(string)
    }
    return sb.toString()
}

fun parseStringDataListAsList(model: JsonViewModel, key: String): List<String>? {
    return model[key] as? ArrayList<String> ?: return null
}

fun parseStringDataListAsString(model: JsonViewModel, key: String, maxElementCount: Int = Int.MAX_VALUE): String? {
    return convertStringDataListToString(parseStringDataListAsList(model, key), maxElementCount)
}
