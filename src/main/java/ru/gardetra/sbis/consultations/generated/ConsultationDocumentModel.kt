/*
 * Pairs an id with a documentId, a document type defaulting to DEAL, and the isResult and isReady
 * flags, both false by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
public data class ConsultationDocumentModel(
    public var id: UUID = UUID(0L, 0L),
    public var documentId: UUID = UUID(0L, 0L),
    public var isResult: Boolean = false,
    public var docType: DocumentType = DocumentType.DEAL,
    public var isReady: Boolean = false
) {
}
