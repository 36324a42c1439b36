/*
 * Builds view models for knowledge-base attachment cards. The base mapper passes in the model,
 * preview, swipe menu items, title, signs group and type badge. This subclass copies those fields
 * unchanged and derives only the description from the card parameters. The themed context supplied
 * at construction is used to format that description.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.toDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Фабрика view model вложения формата базы знаний в карточках.
 *
 * @param context               обёртка над контекстом с темой
 * @param swipeMenuConfig       настройка свайп-меню
 * @param previewContentBuilder билдер контента превью вложений
 */
internal class AttachmentCardKnowledgeViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentCardFileViewModelMapper<AttachmentCardKnowledgeViewModel>(
    context, swipeMenuConfig, previewContentBuilder
) {

    /**
     * Only the description depends on params. For example, if params holds a description,
     * toDescriptionViewModel converts it with the themed context. If params is null, the safe call
     * passes null into that extension, and its handling of null decides what the card shows.
     */
    override fun buildViewModel(
        model: AttachmentModel,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        signsGroup: AttachmentSignsBadgeGroupViewModel,
        typeBadge: AttachmentTypeBadgeViewModel?,
        params: AttachmentCardItemParams?
    ): AttachmentCardKnowledgeViewModel =
        AttachmentCardKnowledgeViewModel(
            model,
            preview,
            swipeMenuItems,
            title,
            signsGroup,
            typeBadge,
            params?.description.toDescriptionViewModel(context)
        )
}
