/*
 * Pairs one chain id with its compensation types, defaulting to zero and an empty list.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CompensationTypesByChainId(
    var chainId: Long = 0L,
    var compensationTypes: ArrayList<CompensationTypeDto> = arrayListOf(),
) {
}
