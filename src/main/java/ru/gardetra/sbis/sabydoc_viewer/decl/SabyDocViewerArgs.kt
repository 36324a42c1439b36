package ru.gardetra.sbis.sabydoc_viewer.decl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByCloudIds
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Arguments for opening the viewer either by a custom uri or by attachment identifiers.
 */
sealed interface SabyDocViewerArgs : ViewerArgs {

    val customContainer: Boolean

    /**
     * Data class/parameters for displaying [SabyDocViewer]
     * based on custom document uri
     *
     * @property uri custom document location
     * @property customContainer allows starting fragment in the custom activity instead of default
     */
    @Parcelize
    data class ByUri(
        val uri: String,
        override val customContainer: Boolean = false,
        override val id: String = uri,
        override var title: String? = ""
    ) : SabyDocViewerArgs

    /**
     * Data class/parameters for displaying [SabyDocViewer]
     * to display by file identifier/id
     *
     * @property attachmentId Attachment identifier to display
     * @property originalUrl Attachment original url
     * @property customContainer Allows starting fragment in the custom activity instead of default
     */
    @Parcelize
    data class ByIds(
        val attachmentId: AttachmentId,
        val attachmentTitle: String,
        val fileName: String,
        val relativeOriginalUrl: String?,
        val localPath: String?,
        val originalUrl: String?,
        override val customContainer: Boolean = false,
        override val id: String = attachmentId.toString(),
        override var title: String? = attachmentTitle
    ) : SabyDocViewerArgs {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ByIds) return false
            // Identifiers count as equal when either the local ids or the cloud ids match; only
            // one pair needs to agree.
            if (!attachmentId.equalsByLocalIds(other.attachmentId) &&
                !attachmentId.equalsByCloudIds(other.attachmentId)
            ) {
                return false
            }

            // Besides the identifier, only the attachment title, file name and local path are
            // compared. The urls, customContainer, id and the mutable title are not compared.
            if (attachmentTitle != other.attachmentTitle) return false
            if (fileName != other.fileName) return false
            if (localPath != other.localPath) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the attachment title, file name and local path, the same properties that
            // equals compares besides the identifier, using the usual 31 multiplier.
            var result = attachmentTitle.hashCode()
            result = 31 * result + fileName.hashCode()
            result = 31 * result + (localPath?.hashCode() ?: 0)
            return result
        }
    }

}
