package ru.gardetra.sbis.achievements.feature.news_section.ui.attachments

import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель представления блока вложений в ленте документов
 * @param title заголовок блока
 * @param viewer объект, содержащий логику взаимодействия с данным блоком
 * @param blockIsExpanded признак открытия блока
 * @param padding - отступы для бэкграунда
 */
internal data class AttachmentsModel(
    val title: String,
    val viewer: AttachmentCardListViewer,
    val blockIsExpanded: Boolean,
    val padding: Padding,
    val openCloseCommand: () -> Unit
) : ComparableItem<AttachmentsModel> {
    /**
     * Any two attachment models count as the same item. The list therefore treats a change as an
     * update of one block, not a replacement.
     */
    override fun areTheSame(otherItem: AttachmentsModel) = true

    /**
     * The arrow turns 180 degrees while the block is open.
     */
    val arrowRotation: Float = if (blockIsExpanded) 180f else 0f
    val attachmentsIsVisible: Boolean = blockIsExpanded
}
