/*
 * Performs the last step of the file card mapping. The base file mapper derives the title, signs
 * group and type badge, and this class only packs them with the model, preview and swipe items
 * into an AttachmentCardDefFileViewModel. The untitled and the titled default file card mappers
 * both take this mapper, so both card kinds use one view model type.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Преобразователь моделей вложений в [AttachmentCardDefFileViewModel].
 */
class AttachmentCardDefFileViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentCardFileViewModelMapper<AttachmentCardDefFileViewModel>(
    context,
    swipeMenuConfig,
    previewContentBuilder
) {

    /**
     * params is ignored, so the result never depends on card params. The title is kept even for
     * cards whose view shows none. Because hasTheSameContent compares it, a changed title still
     * counts as changed content for those cards.
     */
    override fun buildViewModel(
        model: AttachmentModel,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        signsGroup: AttachmentSignsBadgeGroupViewModel,
        typeBadge: AttachmentTypeBadgeViewModel?,
        params: AttachmentCardItemParams?
    ): AttachmentCardDefFileViewModel = AttachmentCardDefFileViewModel(
        attachmentModel = model,
        preview = preview,
        swipeMenuItems = swipeMenuItems,
        title = title,
        signsGroup = signsGroup,
        typeBadge = typeBadge
    )
}
