package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Anchor for favorited articles
 */
@Keep
data class FavoritedArticleAnchor(
        /**
         * Anchor date and time
         */
        var dateTime: Date,

        )
