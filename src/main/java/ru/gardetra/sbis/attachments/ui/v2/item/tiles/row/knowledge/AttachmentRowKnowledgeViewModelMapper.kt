package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.utils.icon
import ru.gardetra.sbis.attachments.ui.v2.utils.iconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Маппер моделей вложений Базы Знаний в формате линейной верстки в VM, содержащие всю информацию для их UI-отображения.
 *
 * @property context [SbisThemedContext]
 * @property swipeMenuConfig Конфиг свайпового меню
 * @property previewContentBuilder Билдер данных для открытия просмотра вложений
 *
 * @see AttachmentRowItemViewModelMapper
 */
internal class AttachmentRowKnowledgeViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentRowItemViewModelMapper(
    context,
    swipeMenuConfig,
    previewContentBuilder
) {

    /**
     * params is ignored here. The view model is built only from the model, preview, swipe items,
     * title and description.
     */
    override fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentRowItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        description: AttachmentTilesItemDescriptionViewModel
    ) = AttachmentRowItemViewModel(
        attachmentModel,
        preview,
        swipeMenuItems,
        title,
        description
    )

    /**
     * Placeholder puts the attachment type icon in its colour on the unaccented background.
     * params is not used.
     */
    override fun buildPlaceholder(
        attachmentModel: AttachmentModel,
        params: AttachmentRowItemParams
    ): SbisTileViewPlaceholder = TextIconPlaceholder(
        icon = attachmentModel.icon(),
        backgroundColor = StyleColor.UNACCENTED.getBackgroundColor(context),
        iconColor = attachmentModel.iconColor().getColor(context)
    )
}
