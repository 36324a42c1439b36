/*
 * Identifies a linked document by its UUID together with a cloud id.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class HLinkedDocKey (
    var uuid : UUID,
    var cloudId : Long
) {
}
