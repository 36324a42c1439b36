/*
 * Helpers for cadres documents: they map an integer payment code to MainPaymentType, recognise
 * cadres document subtypes by exact string match, and format a JSON number without a trailing ".0"
 * when it is whole.
 */
package ru.gardetra.sbis.tasks.util

import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.MainPaymentType

const val NO_SUM_VALUE = -1.0

/**
 * Only 0, 1 and 2 have their own type; any other code, negative ones included, gives NO_TYPE.
 */
fun getPaymentType(pType: Int): MainPaymentType =
    when (pType) {
        0 -> MainPaymentType.MONTH
        1 -> MainPaymentType.HOUR
        2 -> MainPaymentType.SHIFT
        else -> MainPaymentType.NO_TYPE
    }

fun isCadresDocument(subtypeId: String) =
    subtypeId == "ИзмененияОклада"
            || subtypeId == "ИзмененияДолжности"
            || subtypeId == "Indexation"
            || subtypeId == "Отпуск"
            || subtypeId == "ПриемНаРаботу"
            || subtypeId == "ПриказНаУвольнение"

/**
 * A missing key reads as 0.0, so it gives "0"; 5.0 gives "5", and 5.5 fails the zero-remainder
 * test and gives "5.5".
 */
fun getRoundedDoubleIfFractionalPartIsZero(json: JSONObject, key: String): String {
    val value = json.optDouble(key, 0.0)
    return if (value % 1 == 0.0) {
        value.toInt().toString()
    } else {
        value.toString()
    }
}
