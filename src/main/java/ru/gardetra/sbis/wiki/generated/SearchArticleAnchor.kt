/*
 * Article position used in search paging, stored as an ordinal that defaults to zero.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class SearchArticleAnchor(
    var ordinal: Long = 0
) {
}
