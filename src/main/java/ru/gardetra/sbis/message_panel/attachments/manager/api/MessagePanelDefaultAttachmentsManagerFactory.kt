/*
 * Creates AttachmentsManagerApi instances, with defaults for the catalog params, engine config and
 * transaction check.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.api

import ru.gardetra.sbis.message_panel.attachments.manager.universal.UniversalAttachmentsManager
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

interface MessagePanelDefaultAttachmentsManagerFactory {
    /**
     * isUnderTransaction is passed as a callback, and its default lambda always returns false.
     */
    fun create(
        catalogParams: AttachmentCatalogParams = AttachmentCatalogParams("FileSD"),
        config: UniversalAttachmentsManager.Config = UniversalAttachmentsManager.Config(),
        isUnderTransaction: () -> Boolean = { false }
    ): AttachmentsManagerApi
}
