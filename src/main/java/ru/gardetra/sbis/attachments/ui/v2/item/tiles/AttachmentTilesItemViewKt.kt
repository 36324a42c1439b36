/*
 * Converts an attachment preview source into the image model the tile view loads: a URI becomes
 * its string form, while a sizeable URL is passed through as is.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.design_tile_view.TileViewImage
import ru.gardetra.sbis.design_tile_view.TileViewImageSizeableUrl
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl

/**
 * Преобразовать [AttachmentPreviewContent] в [TileViewImage].
 */
internal fun AttachmentPreviewContent.toTileViewImage(): TileViewImage {

    // This when is returned without an else branch, so it compiles only while these two cases
    // cover every AttachmentPreviewContent subtype; adding a new subtype requires a branch here.
    return when (this) {
        is AttachmentPreviewContent.ByUri -> TileViewImageUrl(uri.toString())
        is AttachmentPreviewContent.BySizeableUrl -> TileViewImageSizeableUrl(sizeableUrl)
    }
}
