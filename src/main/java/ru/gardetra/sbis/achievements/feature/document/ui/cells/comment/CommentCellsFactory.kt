/*
 * Builds list cells for a document comment or a comment for one recipient. create reads
 * newRichTextEnabled on every call and chooses the rich-text or the plain-text path. In edit mode
 * the rich-text path also falls through to the plain-text path, adding media built from the
 * comment's files. Outside edit mode it yields at most one widget cell. The plain-text path wraps
 * everything in a Comment, whose cells carry media only in edit mode.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Фабрика для создания ячеек типа Комментарий.
 */
internal class CommentCellsFactory(
    private val richTextConverter: RichTextConverter,
    private val frameConverter: WidgetConverter,
    private val mediaFactory: CommentMediaFactory = CommentMediaFactory(null, null),
    private val newRichTextEnabled: () -> Boolean,
) {

    /**
     * Создание ячеек комментария.
     * @documentComment - комментарий для документа
     * @recipient - комментарий для отдельного получателя документа
     * @isEditState - режим редактирования
     * @textChangedListener - слушатель изменения текста
     */
    fun create(
        documentComment: CommentInfo,
        recipient: Recipient? = null,
        isEditState: Boolean,
        id: UUID = UUIDUtils.NIL_UUID,
        textChangedListener: (String) -> Unit = {},
        media: List<CommentMedia> = emptyList()
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        return if (newRichTextEnabled()) {
            createRichTextCells(documentComment, recipient, isEditState, id, textChangedListener, media)
        } else {
            // Media are not passed on this path, so with the flag off no media cells appear.
            createTextCells(documentComment, recipient, isEditState, id, textChangedListener)
        }
    }

    private fun createRichTextCells(
        documentComment: CommentInfo,
        recipient: Recipient?,
        isEditState: Boolean,
        id: UUID,
        textChangedListener: (String) -> Unit,
        media: List<CommentMedia>
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        if (isEditState) {
            // Editing always uses the editable Comment cell; caller media come first, followed by
            // media built from documentComment.files.
            return createTextCells(
                documentComment, recipient, true, id, textChangedListener,
                media + mediaFactory.create(documentComment.files)
            )
        }

        // The document comment is chosen if it has raw or rich text; otherwise the recipient's
        // comment; otherwise a default CommentInfo.
        val comment = documentComment.takeIf { it.raw.isNotEmpty() || it.richText.isNotEmpty() }
            ?: recipient?.comment
            ?: CommentInfo()
        // E.g. a document comment with raw text but empty richText is chosen above and gives an
        // empty list, even if the recipient has rich text.
        val richText = comment.richText.takeIf { it.isNotEmpty() } ?: return emptyList()
        // The rich text is converted by frameConverter on every build of the cell.
        return listOf(WidgetComment(id, richText, frameConverter.convert(richText)).toCell())
    }

    private fun createTextCells(
        documentComment: CommentInfo,
        recipient: Recipient?,
        isEditState: Boolean,
        id: UUID,
        textChangedListener: (String) -> Unit,
        media: List<CommentMedia> = emptyList()
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // A cell is built when editing or when either comment is non-empty; a null recipient or a
        // recipient without a comment counts as empty.
        return if (isEditState || !documentComment.isEmpty || recipient?.comment?.isEmpty == false) {
            Comment(
                id = id,
                value = getActualCommentForSingleEmployeeState(
                    documentComment, recipient, isEditState, richTextConverter
                ),
                hint = documentComment.hint,
                isEditState = isEditState,
                textChangedListener = textChangedListener,
                media = media
            ).toCells()
        } else {
            // Outside editing, with both comments empty, no cell is shown.
            emptyList()
        }
    }
}
