/*
 * Country row returned in list results; all three strings default to empty.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class Country (
    var isoCode: String = "",
    var shortName: String = "",
    var name: String = ""
)
