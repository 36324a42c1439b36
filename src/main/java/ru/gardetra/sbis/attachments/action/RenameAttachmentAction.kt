package ru.gardetra.sbis.attachments.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.isFolder

/**
 * Действие переименования вложения.
 */
@Parcelize
class RenameAttachmentAction(

    override val id: AttachmentId,

    override val blObjectName: String,

    /** Текущее полное имя вложения. */
    val currentFullName: String,

    /** true, если вложение является папкой. */
    val isFolder: Boolean

) : AloneAttachmentAction(), Parcelable {

    constructor(
        attachmentModel: AttachmentModel,
        blObjectName: String
    ) : this(
        id = attachmentModel.id,
        blObjectName = blObjectName,
        currentFullName = attachmentModel.name,
        isFolder = attachmentModel.isFolder
    )

    /**
     * Сфоромировать строку имени вложения, которая изначально должна отображаться при редактировании.
     */
    fun buildEditingName(): String {
        // Folder names have no extension, so any dot is part of the name and is shown in full.
        if (isFolder) {
            return currentFullName
        }
        // With no dot the whole name is returned, so "report.final.pdf" edits as "report.final"
        // and "readme" edits as "readme".
        return currentFullName.substringBeforeLast('.')
    }

    /**
     * Сформировать новое полное имя для вложения, получив на вход отредактированное имя без добавления расширения.
     *
     * @param newName отредактированное имя до добавления расширения.
     */
    fun buildNewFullName(newName: String): String {
        return buildString {
            append(newName)
            if (!isFolder) {
                // The text after the last dot is re-added, so "report.final.pdf" with the new name
                // "memo" gives "memo.pdf". A name with no dot, or one ending in a dot, gets no
                // extension.
                val currentExtension = currentFullName.substringAfterLast('.', missingDelimiterValue = "")
                if (currentExtension.isNotBlank()) {
                    append('.')
                    append(currentExtension)
                }
            }
        }
    }
}
