/*
 * Provides a default for attachment openers: an attachment counts as openable once it has a uuid,
 * and subclasses can build image or local video viewer arguments from its preview URL and name.
 */
package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs

/**
 * Базовая обработка открытия для некоторых типов вложений
 */
internal abstract class SimpleOpener : AttachmentOpenDelegate {

    /**
     * Subclasses may override this; any attachment whose uuid is null is rejected.
     */
    override fun canOpen(attachment: AttachmentModel): Boolean {
        return attachment.uuid != null
    }

    fun AttachmentModel.toImageViewerParams(): ImageViewerArgs? {
        // Both converters return null when there is no preview URL, so the caller must handle a
        // missing viewer.
        val previewUrl = this.previewUrl ?: return null
        return ImageViewerArgs(
            image = ImageUri(uri = previewUrl),
            title = name
        )
    }

    fun AttachmentModel.toVideoViewerParams(): LocalVideoViewerArgs? {
        val previewUrl = this.previewUrl ?: return null
        return LocalVideoViewerArgs(
            previewUrl,
            name
        )
    }
}
