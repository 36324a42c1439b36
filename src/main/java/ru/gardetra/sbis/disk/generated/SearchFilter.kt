package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Фильтр поиска по диску.
 */
@Keep
data class SearchFilter(
    var cloudId: String? = null,
    var query: String = "",
    var sectionId: String? = null
)
