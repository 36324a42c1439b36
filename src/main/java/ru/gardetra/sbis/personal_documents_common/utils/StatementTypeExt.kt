/*
 * Decides statement type support by exclusion, so a null receiver or any unlisted type counts as
 * supported.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementType

/** Проверка на поддержку типа заявления */
fun StatementType?.isSupported(): Boolean {
    return this != StatementType.CANCELLATION && this != StatementType.VOLUNTARY_HEALTH_INSURANCE
}
