/*
 * Four constants, NONE first with ordinal zero, then three specific reasons.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Причина недоступности новости.
 */
@Keep
enum class ReasonOfUnavailability {
    NONE,
    DELETED,
    OTHER_ACCOUNT,
    UNPUBLISHED
}
