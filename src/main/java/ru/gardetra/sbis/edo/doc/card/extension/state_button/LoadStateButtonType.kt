/*
 * Requests the card's state button type for a document id and its active event, maps it to a
 * StateButtonType, and yields null when anything inside the try throws.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.getActiveEventUUID
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Получить модель типа кнопки состояния через функцию [getCardStateButtonType]
 */
internal suspend fun loadStateButtonType(
    rpDoc: RpDocument,
    documentId: DocumentId,
    mobileDocflow: Lazy<MobileDocflow>
): StateButtonType? {
    // This is read before the try, so a failure here propagates instead of yielding null.
    val activeEvent: UUID? = rpDoc.getActiveEventUUID()
    return try {
        // The lazy controller is created on first access here, so its failures also lead to null.
        mobileDocflow.value
            .getCardStateButtonType(documentId, activeEvent)
            .toStateButtonModel()
    } catch (e: Exception) {
        safeThrow(
            "getCardStateButtonType exception uuid | " +
                    "uuid – ${rpDoc.doc.uuid}, extId – ${rpDoc.doc.extId}, type – ${rpDoc.doc.type}, activeEvent – $activeEvent",
            e
        )
        null
    }
}
