package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * FastAccessSection - types of Views
 */
@Keep
enum class FastAccessSection {
    /**
     * Element of Last
     */
    LAST,
    /**
     * Element of Favorited
     */
    FAVORITED,
    /**
     * Header of Last section
     */
    THIS_IS_LAST_HEADER,
    /**
     * Header of Favorited section
     */
    THIS_IS_FAVORITED_HEADER,
    /**
     * Empty placeholder
     */
    THIS_IS_EMPTY_PLACEHOLDER,
    /**
     * LAST is the section a FastAccessViewModel gets by default.
     */
    ;
}
