package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemMapper

/** Маппер для представления папки в табличном формате. */
internal class AttachmentTableFolderMapper internal constructor(
    viewHolderHelper: AttachmentTableFolderViewHolderHelper,
    viewModelMapper: AttachmentTableFolderViewModelMapper
) : AttachmentTableItemMapper<AttachmentTableFolderView, AttachmentTableFolderViewModel>(
    viewHolderHelper, viewModelMapper
)
