package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Base anchor for favorited items
 */
@Keep
data class FavoritedBaseAnchor(
        /**
         * Ordinal
         */
        var ordinal: Long = 0,

        )
