/*
 * One list entry: a UUID, random by default, plus a variant holding its view model.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PivShortViewItem (
    var id: UUID = UUID.randomUUID(),
    var value: PivShortViewItemVariant = PivShortViewItemVariant()
)
