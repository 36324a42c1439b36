/*
 * Mutable data holder for an optional id tuple, which defaults to null, plus a name.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class OurorgCollectionAnchor(
    var id: ParcelableTuple1<String>? = null,
    var name: String = ""
)
