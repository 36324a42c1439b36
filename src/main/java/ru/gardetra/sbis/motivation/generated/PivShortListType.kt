/*
 * Chooses encouragements only, penalties only, or both; PivShortFilter and PivShortKindFilter
 * carry it.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class PivShortListType
{
    ONLY_ENCOURAGEMENT,

    ONLY_PENALTY,

    ALL
}
