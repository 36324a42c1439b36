package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.toDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Базовый ViewModelMapper для вложений, выстраивающих свои элементы в строку.
 */
abstract class AttachmentRowItemViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentTilesItemViewModelMapper<AttachmentRowItemViewModel, AttachmentRowItemParams>(context, swipeMenuConfig, previewContentBuilder) {

    /**
     * Bridges the base four-argument hook to the six-argument overload. The title is always the
     * model's raw title wrapped as a plain string. The description comes from params, converted
     * with the mapper's context. Subclasses therefore decide only how to assemble the view model,
     * not how these two values are derived. Overriding this method in a subclass would bypass that
     * shared derivation.
     */
    override fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentRowItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>
    ): AttachmentRowItemViewModel = buildViewModel(
        attachmentModel,
        params,
        preview,
        swipeMenuItems,
        title = PlatformSbisString.Value(attachmentModel.title),
        description = params.description.toDescriptionViewModel(context)
    )

    /**
     * Строит ViewModel для представления вложения в виде строки.
     *
     * @param attachmentModel базовый класс хранения данных вложения.
     * @param params          дополнительные параметры отображения вложения.
     * @param preview         отображение вложения в виде картинки.
     * @param swipeMenuItems  элеметы всплывающего меню.
     * @param title           заголовок.
     * @param description     описание.
     * @return ViewModel вложения в виде строки.
     */
    @Suppress("LongParameterList")
    abstract fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentRowItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        description: AttachmentTilesItemDescriptionViewModel
    ): AttachmentRowItemViewModel

}
