/*
 * Builds the folder card view model from an attachment model and card params, on top of the shared
 * card mapping in AttachmentCardItemViewModelMapper. Folders get no placeholder. The view model's
 * colors come from the optional colored cover style, and theme defaults fill any gap. The start
 * background, the end (title) background and the text color are resolved separately, and the end
 * background follows the cover only when the preview has a URL.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.toDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

internal class AttachmentCardFolderViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentCardItemViewModelMapper<AttachmentCardFolderViewModel>(context, swipeMenuConfig, previewContentBuilder) {

    /**
     * Folder cards never get a placeholder: null is returned for every model and set of params.
     */
    override fun buildPlaceholder(attachmentModel: AttachmentModel, params: AttachmentCardItemParams): SbisTileViewPlaceholder? {
        return null
    }

    override fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: AttachmentCardItemParams,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>
    ): AttachmentCardFolderViewModel {
        val coloredCover = params.coloredCoverStyle
        // Lazy, so the theme's default background is read from the context only when a branch
        // below actually falls back to it.
        val defBackgroundColor by lazy { SbisColor.Int(BackgroundColor.DEFAULT.getValue(context)) }
        val backgroundColor = coloredCover?.backgroundColor ?: defBackgroundColor
        // The title area takes the cover color only when there is a preview URL. For example, with
        // a red cover and a preview URL both backgrounds are red, while with no URL the start
        // stays red and the end gets the default background.
        val titleBackgroundColor = if (preview.previewUrl != null) coloredCover?.backgroundColor ?: defBackgroundColor else defBackgroundColor
        // Without a cover, or with a cover that has no title color, the title uses the theme's
        // default text color.
        val titleColor = coloredCover?.titleColor ?: SbisColor.Int(TextColor.DEFAULT.getValue(context))
        val title = PlatformSbisString.Value(attachmentModel.title)
        val description = params.description.toDescriptionViewModel(context)

        return AttachmentCardFolderViewModel(
            attachmentModel = attachmentModel,
            preview = preview,
            swipeMenuItems = swipeMenuItems,
            startBackground = backgroundColor,
            endBackground = titleBackgroundColor,
            contentTextColor = titleColor,
            title = title,
            description = description,
        )
    }
}
