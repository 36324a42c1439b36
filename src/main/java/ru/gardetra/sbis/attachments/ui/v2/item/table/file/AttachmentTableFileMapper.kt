package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemMapper

/**
 * Реализация [AttachmentTableItemMapper] для файлового вложения.
 *
 * @see AttachmentTableFileView
 * @see AttachmentTableFileViewModel
 * @see AttachmentTableFileViewModelMapper
 */
internal class AttachmentTableFileMapper(
    viewHolderHelper: AttachmentTableFileViewHolderHelper,
    viewModelMapper: AttachmentTableFileViewModelMapper
) : AttachmentTableItemMapper<AttachmentTableFileView, AttachmentTableFileViewModel>(
    viewHolderHelper,
    viewModelMapper
) {
    // Нет отличий от базового маппинга.
}
