/*
 * Pairs a fresh random UUID with a variant payload that starts with no type set.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep data class IncentiveViewItem (
    var id: UUID = UUID.randomUUID(),
    var value: IncentiveViewVariant = IncentiveViewVariant()
)
