/*
 * Two values marking whether a show-more block is opened or closed.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class ShowMoreStatus {
    OPENED, CLOSED
}
