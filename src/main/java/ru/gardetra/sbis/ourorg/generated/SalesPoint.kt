/*
 * Holds one sales point record, with every field defaulting to null; spType is an EnumFlags over
 * SpTypeFlags.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class SalesPoint(
    var parentId: Int? = null,
    var name: String? = null,
    var commercialName: String? = null,
    var spType: EnumFlags<SpTypeFlags>? = null
)
