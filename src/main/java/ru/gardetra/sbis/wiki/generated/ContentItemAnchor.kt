/*
 * Wraps one Long ordinal, zero by default, used as a content item's anchor.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class ContentItemAnchor(
        var ordinal: Long = 0
)
