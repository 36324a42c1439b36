/*
 * Turns a nullable description into its display form. Text becomes Default, and nested attachments
 * become Multiline from the first three titles. Null becomes an empty Default.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description

import android.content.Context
import ru.gardetra.sbis.attachments.ui.utils.fullTitleWithIcon

internal fun AttachmentTilesItemDescription?.toDescriptionViewModel(
    context: Context
): AttachmentTilesItemDescriptionViewModel {
    // getOrNull pads missing entries with empty strings, so two attachments give (title1, title2,
    // "") and a fourth attachment is dropped.
    return when (val itemDescription = this) {
        is AttachmentTilesItemDescription.Text -> AttachmentTilesItemDescriptionViewModel.Default(itemDescription.text)
        is AttachmentTilesItemDescription.NestedAttachments -> AttachmentTilesItemDescriptionViewModel.Multiline(
            lines = Triple(
                itemDescription.attachments.getOrNull(0)?.fullTitleWithIcon(context) ?: "",
                itemDescription.attachments.getOrNull(1)?.fullTitleWithIcon(context) ?: "",
                itemDescription.attachments.getOrNull(2)?.fullTitleWithIcon(context) ?: ""
            )
        )
        null -> AttachmentTilesItemDescriptionViewModel.Default(
            text = ""
        )
    }
}
