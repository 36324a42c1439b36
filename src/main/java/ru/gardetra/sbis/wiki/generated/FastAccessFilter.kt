package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Provides configuration for FastAccessCollectionProvider
 */
@Keep
data class FastAccessFilter(
        /**
         * Sets collection mode
         */
        var mode: FastAccessMode = FastAccessMode.LAST,

        )
