package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemMapper

/**
 * Подготовитель ViewHolderHelper и ViewModelMapper для создания вложения-папки в виде строки.
 *
 * @param viewHolderHelper helper для [ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolder].
 * @param viewModelMapper  mapper для [ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewModel].
 */
class AttachmentRowFolderMapper(
    viewHolderHelper: AttachmentRowFolderViewHolderHelper,
    viewModelMapper: AttachmentRowFolderViewModelMapper
) : AttachmentRowItemMapper(viewHolderHelper, viewModelMapper)
