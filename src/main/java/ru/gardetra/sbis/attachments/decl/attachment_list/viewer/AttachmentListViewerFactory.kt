/*
 * Declares a plugin feature that builds card-style attachment list viewers, with defaults for the
 * preview settings and the component key.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика вьюверов списка вложений.
 */
public interface AttachmentListViewerFactory : Feature {

    /**
     * Called with no arguments, the viewer shows the "show all" button, hides the gradient, leaves
     * the other preview flags null and uses the key "BaseAttachmentListViewerComponent".
     */
    public fun createAttachmentCardListViewer(
        previewSettings: AttachmentCardPreviewSettings =
            AttachmentCardPreviewSettings(),
        componentKey: String = "BaseAttachmentListViewerComponent"
    ): AttachmentCardListViewer
}
