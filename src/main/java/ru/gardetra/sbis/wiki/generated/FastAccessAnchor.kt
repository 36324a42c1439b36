/*
 * Holds three optional anchors, for last base, favorited base and favorited article, each null
 * unless set.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class FastAccessAnchor(
    var lastBase: LastBaseAnchor? = null,
    var favoritedBase: FavoritedBaseAnchor? = null,
    var favoritedArticle: FavoritedArticleAnchor? = null
)
