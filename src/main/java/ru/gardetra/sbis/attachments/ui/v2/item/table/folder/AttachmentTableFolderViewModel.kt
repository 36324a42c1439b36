package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewModel
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/** Модель представления папки в табличном формате. */
internal class AttachmentTableFolderViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentPreviewViewModel,
    swipeMenuItems: List<SwipeMenuItem>,
    title: CharSequence,
    signs: CharSequence,
    attributes: CharSequence,
    isSignsVisible: Boolean,
    isAttributesVisible: Boolean,
    unaccentedEffect: Boolean
) : AttachmentTableItemViewModel<AttachmentTableFolderViewModel>(
        attachmentModel,
        swipeMenuItems,
        preview,
        title,
        signs,
        attributes,
        isSignsVisible,
        isAttributesVisible,
        unaccentedEffect
    )
