/*
 * Optional HPhaseKey tuple, used by HPhaseCollectionProvider as its pagination anchor type.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class HPhaseAnchor(

    var id: ParcelableTuple1<HPhaseKey>? = null

)
