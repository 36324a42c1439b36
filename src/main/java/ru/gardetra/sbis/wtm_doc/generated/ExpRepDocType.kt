/*
 * Holds string constants that name expense report document types. The class has no data of its own
 * beyond an unused nullable Unit field.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class ExpRepDocType(
    val dummy: Unit? = null
) {
    companion object {
        const val EXPENSE_REPORT = "АвансОтчет"
        const val EXPENSE_REPORT_INFO = "СтрАвансОтчет"
        const val EXPENSE_REPORT_INFO_PURCHASE = "СтрАвансОтчетПокупка"
    }
}
