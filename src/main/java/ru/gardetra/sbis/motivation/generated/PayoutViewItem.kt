/*
 * Pairs a PayoutViewVariant with an id that defaults to a random UUID.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PayoutViewItem (
    var id: UUID = UUID.randomUUID(),
    var value: PayoutViewVariant = PayoutViewVariant()
)
