/*
 * Carries one mutable search string, empty by default, as a filter.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class RegionSearchFilter(
        /**
         * Строка для поиска
         */
        var searchString: String = ""
)
