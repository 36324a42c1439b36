/*
 * Turns an attachment model into a file card view model in two steps. The overridden
 * buildViewModel takes the model, params, preview and swipe items and derives the title, signs
 * group and type badge from the model. It passes them to the abstract buildViewModel, which each
 * concrete mapper implements to create its own view model type. The class also supplies the tile
 * placeholder, an image built from the attachment's icon drawable.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.signs.mapAttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.mapAttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_tile_view.ImageDrawablePlaceholder
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Преобразователь моделей вложений в [AttachmentCardFileViewModel].
 */
abstract class AttachmentCardFileViewModelMapper<VM : AttachmentCardFileViewModel<VM>>(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentCardItemViewModelMapper<VM>(
    context,
    swipeMenuConfig,
    previewContentBuilder
) {

    /**
     * Uses only the attachment model, not params, so every card for the same attachment gets the
     * same kind of placeholder.
     */
    override fun buildPlaceholder(
        attachmentModel: AttachmentModel,
        params: AttachmentCardItemParams,
    ): SbisTileViewPlaceholder {
        // Wraps the icon drawable that iconDrawable returns for this context in an
        // ImageDrawablePlaceholder.
        return ImageDrawablePlaceholder(attachmentModel.iconDrawable(context, true, true))
    }

    /**
     * The title is the model's fullTitle() wrapped as a plain value string rather than a resource,
     * and the signs group is always built. The type badge comes from a mapper that may return
     * null. params is passed on unchanged, and the named argument model picks the abstract
     * overload below.
     */
    override fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentCardItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>
    ): VM = buildViewModel(
        model = attachmentModel,
        preview = preview,
        swipeMenuItems = swipeMenuItems,
        title = PlatformSbisString.Value(attachmentModel.fullTitle()),
        signsGroup = attachmentModel.mapAttachmentSignsBadgeGroupViewModel(),
        typeBadge = attachmentModel.mapAttachmentTypeBadgeViewModel(context),
        params = params
    )

    /**
     * Implementations only assemble the concrete view model from parts that are already derived.
     * params is nullable here, although the override above always passes the non-null value it
     * received.
     */
    abstract fun buildViewModel(
        model: AttachmentModel,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        signsGroup: AttachmentSignsBadgeGroupViewModel,
        typeBadge: AttachmentTypeBadgeViewModel?,
        params: AttachmentCardItemParams?
    ): VM
}
