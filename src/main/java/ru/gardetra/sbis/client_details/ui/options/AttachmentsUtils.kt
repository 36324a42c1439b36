package ru.gardetra.sbis.client_details.ui.options

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.ui.options.data.AttachmentsKit

/**
 * Обновляет экшены viewer'а.
 * @param kit обертка итоговых экшинов для аттачмента
 */
internal fun AttachmentCardListViewer.updateViewerActions(kit: AttachmentsKit) {
    // The kit's actions replace whatever the viewer allowed before; nothing is merged.
    setAllowedActions(kit.allowedActions)
}
