/*
 * Maps folder attachments to row view models and optional placeholders. The base row mapper builds
 * the title from the attachment model's title and the description from the params, then calls the
 * six-argument buildViewModel here. That method wraps the values into a plain
 * AttachmentRowItemViewModel. When the params carry a colored cover, buildPlaceholder returns a
 * placeholder that draws the cover text over the cover's background colour.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_tile_view.ImageDrawablePlaceholder
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * @see AttachmentRowItemViewModelMapper
 */
class AttachmentRowFolderViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentRowItemViewModelMapper(context, swipeMenuConfig, previewContentBuilder) {

    /**
     * Every argument is passed through unchanged, so a folder adds no data of its own to the row
     * view model.
     */
    override fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentRowItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>,
        title: SbisString,
        description: AttachmentTilesItemDescriptionViewModel
    ): AttachmentRowItemViewModel =
        AttachmentRowItemViewModel(attachmentModel, preview, swipeMenuItems, title, description)

    override fun buildPlaceholder(attachmentModel: AttachmentModel, params: AttachmentRowItemParams): SbisTileViewPlaceholder? {
        // If params.coloredCover is null, let is skipped and the result is null, so no placeholder
        // is built.
        return params.coloredCover?.let {
            // The cover text is wrapped as a plain string value. The style's backgroundColor
            // becomes the fill and titleColor becomes the text colour, and the drawable resolves
            // both against the mapper's context.
            ImageDrawablePlaceholder(
                AttachmentAbbreviationDrawable(
                    context,
                    text = PlatformSbisString.Value(it.text),
                    it.style.backgroundColor,
                    it.style.titleColor
                )
            )
        }
    }

}
