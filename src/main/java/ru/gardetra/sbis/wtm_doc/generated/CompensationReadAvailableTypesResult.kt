/*
 * Holds a read result: compensation types grouped by chain id, plus error info, both defaulting to
 * empty instances.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CompensationReadAvailableTypesResult(
    var compensationTypesByChainId: ArrayList<CompensationTypesByChainId> = arrayListOf(),
    var errorInfo: CompensationErrorInfo = CompensationErrorInfo(),
) {
}
