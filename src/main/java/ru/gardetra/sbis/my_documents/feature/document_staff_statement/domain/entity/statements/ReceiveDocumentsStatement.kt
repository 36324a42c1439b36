/*
 * Holds a request for copies or extracts of documents as a Parcelable object: each requested
 * document type with its note, the number of copies, the purpose, and how to deliver them, with an
 * email or address that may be null.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType

@Parcelize
data class ReceiveDocumentsStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val typesAndNotes: Map<DocumentType, String>,
    val numberOfCopies: Int,
    val purpose: String,
    val deliveryType: DeliveryType,
    val emailOrAddress: String?
): AbstractStatement() {

    /**
     * These are the keys of typesAndNotes, so each type can appear at most once in one statement.
     */
    enum class DocumentType {
        COPY_DISMISSAL,
        COPY_TRANSFER,
        COPY_EMPLOYMENT_BOOK,
        COPY_PERSON_CARD,
        EXTRACT_ORDER,
        EXTRACT_EMPLOYMENT_BOOK,
        EXTRACT_ACT,
        OTHER
    }
}
