/*
 * Defaults to a fresh random personUuid and ONLY_ENCOURAGEMENT when no values are passed.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PivShortKindFilter (
    var personUuid: UUID = UUID.randomUUID(),
    var type: PivShortListType = PivShortListType.ONLY_ENCOURAGEMENT
)
