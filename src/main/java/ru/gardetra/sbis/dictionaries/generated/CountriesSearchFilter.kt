/*
 * Filter object passed to CountryController list and refresh calls; each field defaults to empty
 * or zero.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class CountriesSearchFilter (
    var searchString: String = "",
    var excludeList: ArrayList<String> = arrayListOf(),
    var count: Int = 0
)
