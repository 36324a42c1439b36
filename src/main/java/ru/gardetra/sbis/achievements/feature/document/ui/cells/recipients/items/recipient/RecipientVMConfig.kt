/*
 * Bundles a recipient's two subtitles with its comment-expanded and forced drag-lock flags.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

internal data class RecipientVMConfig(
    val firstSubtitle: CharSequence,
    val secondSubtitle: CharSequence,
    val commentIsExpanded: Boolean,
    val forceDragLocked: Boolean
)
