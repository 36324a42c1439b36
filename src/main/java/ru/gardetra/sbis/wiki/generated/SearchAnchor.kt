/*
 * Paging position for search results, holding optional base and article anchors that are both null
 * by default.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class SearchAnchor(
    var base: SearchBaseAnchor? = null,
    var article: SearchArticleAnchor? = null
) {
}
