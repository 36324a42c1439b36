/*
 * Search scopes that a filter can select through its mode field, with ALL as the filter's default.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
enum class SearchMode {

    ALL,
    LAST_AND_FAVORITED,
    FAVORITED,
    KNOWLEDGE_BASE_FAST_ACCESS,
}
