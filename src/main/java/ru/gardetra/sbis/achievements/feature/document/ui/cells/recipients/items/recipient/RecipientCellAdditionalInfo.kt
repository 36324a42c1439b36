/*
 * Holds a recipient cell's secondary texts, value color, line limits, expand-button settings and
 * drag lock, and compares them by value rather than by identity.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

/**
 * firstValueTextColor defaults to the theme's textColor attribute, an attribute id rather than a
 * resolved color; maxLineFirstSubtitle, secondSubtitleExpandBtnIsEnabled and expandCommentTitle
 * have no defaults and must be supplied.
 */
internal class RecipientCellAdditionalInfo(
    val firstSubtitle: CharSequence = "",
    val secondSubtitle: CharSequence = "",
    val firstValue: CharSequence = "",
    val secondValue: CharSequence = "",
    @AttrRes val firstValueTextColor: Int = R.attr.textColor,
    val maxLineFirstSubtitle: Int,
    val maxLineSecondSubtitle: Int = 3,
    val secondSubtitleExpandBtnIsEnabled: Boolean,
    val expandCommentTitle: String,
    val isDragLocked: Boolean = false
) {
    /**
     * The CharSequence fields are compared through toString(), so a styled Spanned and a plain
     * String with the same characters count as equal, and span changes alone never make two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipientCellAdditionalInfo) return false

        if (firstSubtitle.toString() != other.firstSubtitle.toString()) return false
        if (secondSubtitle.toString() != other.secondSubtitle.toString()) return false
        if (firstValue.toString() != other.firstValue.toString()) return false
        if (secondValue.toString() != other.secondValue.toString()) return false
        if (firstValueTextColor != other.firstValueTextColor) return false
        if (maxLineFirstSubtitle != other.maxLineFirstSubtitle) return false
        if (secondSubtitleExpandBtnIsEnabled != other.secondSubtitleExpandBtnIsEnabled) return false
        if (expandCommentTitle != other.expandCommentTitle) return false
        if (maxLineSecondSubtitle != other.maxLineSecondSubtitle) return false
        if (isDragLocked != other.isDragLocked) return false

        return true
    }

    // Text fields are hashed by their string content to stay consistent with equals.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters; Int overflow simply wraps, which is fine for a hash.
        var result = firstSubtitle.toString().hashCode()
        result = 31 * result + secondSubtitle.toString().hashCode()
        result = 31 * result + firstValue.toString().hashCode()
        result = 31 * result + secondValue.toString().hashCode()
        // The attribute id and the line limits are added as raw Int values.
        result = 31 * result + firstValueTextColor
        result = 31 * result + maxLineFirstSubtitle
        result = 31 * result + secondSubtitleExpandBtnIsEnabled.hashCode()
        result = 31 * result + expandCommentTitle.hashCode()
        result = 31 * result + maxLineSecondSubtitle
        result = 31 * result + isDragLocked.hashCode()

        return result
    }
}
