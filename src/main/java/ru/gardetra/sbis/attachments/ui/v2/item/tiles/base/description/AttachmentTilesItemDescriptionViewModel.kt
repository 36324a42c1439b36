/*
 * Display forms of a tile description: Default holds one wrapping text, and Multiline holds
 * exactly three one-line texts.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description

sealed interface AttachmentTilesItemDescriptionViewModel {

    data class Default(val text: CharSequence) : AttachmentTilesItemDescriptionViewModel

    data class Multiline(
        val lines: Triple<CharSequence, CharSequence, CharSequence>
    ) : AttachmentTilesItemDescriptionViewModel
}
