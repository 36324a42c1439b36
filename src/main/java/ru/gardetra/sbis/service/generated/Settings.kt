/*
 * Groups view properties, a marked key and two selections, all mutable and null by default.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Keep
data class Settings<IDENT, SELECTION_DATA>(
    var properties: ViewProperties? = null, var markedKey: IDENT? = null, var selection: SELECTION_DATA? = null, var defaultSelection: SELECTION_DATA? = null
)
