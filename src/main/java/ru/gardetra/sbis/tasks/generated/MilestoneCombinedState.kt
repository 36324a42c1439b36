/*
 * Five milestone filter states; ALL is declared first, so its ordinal is 0.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public enum class MilestoneCombinedState {
    ALL,
    ACTIVE,
    IN_PROGRESS,
    PLANNING,
    CLOSED
}
