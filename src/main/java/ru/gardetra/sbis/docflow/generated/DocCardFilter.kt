package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

// noinspection ALL
@Keep
data class DocCardFilter(
    var uuid: UUID? = null,
    var extId: String? = null,
    var type: String? = null,
    var fields: FieldsToCalculate = FieldsToCalculate(true, true, true, true, true,
        FacesToCalculate(true, true, true, true, true , true, true),
        RemoveOwnership(false, false, false, false, false , false, false, false),
        true, null,
        true, true, false, false, false, false, false)
)
