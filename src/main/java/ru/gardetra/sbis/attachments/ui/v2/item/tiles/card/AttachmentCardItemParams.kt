/*
 * Optional per-card inputs handed to the card mappers: a colored cover style and a description,
 * both null unless the caller sets them.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemColoredCover
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescription

data class AttachmentCardItemParams(
    val coloredCoverStyle: AttachmentTilesItemColoredCover.Style? = null,
    val description: AttachmentTilesItemDescription? = null
)
