package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Полученные данные
 */
@Keep
data class RepresentativeFieldHighlight (
    var field: RepresentativeField = RepresentativeField.FULL_NAME,
    var start: Int = 0,
    var end: Int = 0
)
