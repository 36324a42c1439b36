/*
 * Holds an optional tuple-wrapped HLinkedDocKey, used as the pagination anchor.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class HLinkedDocAnchor (
    var id : ParcelableTuple1<HLinkedDocKey>? = null
) {
}
