package ru.gardetra.sbis.edo.passage.message_panel.attachments

import java.util.UUID
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds

/**
 * DTO с идентификаторами, необходимыми для получения списка вложений
 *
 * @property catalogId id объекта в каталоге
 * @property blObjectName id БЛ-объекта
 * @property controllerCatalogId catalogId объекта из контроллера
 * @property controllerCloudObjectId controllerObjectId объекта из контроллера
 */
class PassageAttachmentContext(
    val documentIds: PassageDocumentIds
) {

    /**
     * An active event takes precedence over the document itself.
     */
    val catalogId: UUID = documentIds.activeEventId ?: documentIds.id

    val blObjectName = if (documentIds.activeEventId != null) {
        "Событие"
    } else {
        documentIds.type
    }

    /**
     * Both controller ids are non-null only when the event id and its cloud id are both present.
     * Otherwise both are null.
     */
    val controllerCatalogId = if (documentIds.activeEventId == null || documentIds.activeEventCloudId == null) {
        null
    } else {
        documentIds.activeEventId
    }

    val controllerCloudObjectId = documentIds.activeEventCloudId.takeIf {
        it != null && documentIds.activeEventId != null
    }
}
