@file:JvmName("DocumentDetailHostViewModelKt")

package ru.gardetra.sbis.cadres_documents.document_detail

import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto

/**
 * Признак, можно ли открыть документ на новой карточке отпуска.
 *
 */
internal val ErrorType.canOpenOnNewVacationCard: Boolean
    get() = this != ErrorType.UNKNOWN_VACATION_TYPE_ERROR &&
            this != ErrorType.UNSUPPORTED_DOCUMENT_TYPE

/**
 * Признак, поддерживается ли отображение отпуска на новой карточке.
 *
 */
internal fun VacationDocumentDto?.isSupported(): Boolean {
    // A missing document is never supported.
    val document = this ?: return false
    return when (document.submodelOfType.getType()) {
        // The list covers every code from 0 to 12, so any code outside 0..12 is unsupported.
        0, 5, 8, 4, 7, 9, 6, 12, 11, 1, 3, 10, 2 -> true
        else -> false
    }
}
