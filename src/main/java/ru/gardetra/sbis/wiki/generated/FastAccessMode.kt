/*
 * Lists the three collection modes a FastAccessFilter can select.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Collection modes
 */
@Keep
enum class FastAccessMode {
    LAST,
    LAST_AND_FAVORITED,
    FAVORITED,
    ;
}
