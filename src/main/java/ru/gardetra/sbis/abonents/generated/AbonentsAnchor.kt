/*
 * Anchor for abonent pagination: an abonent id plus its cloud ordering.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class AbonentsAnchor(
        var id: ParcelableTuple1<String>,

        var cloudOrdering: Int = 0
)
