/*
 * Filter for updating one compensation: compensation is required, docUuid is optional.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CompensationUpdateFilter(
    var compensation: CompensationDto,
    var docUuid: UUID? = null,
) {
}
