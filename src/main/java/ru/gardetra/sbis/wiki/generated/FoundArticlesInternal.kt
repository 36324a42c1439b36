package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Found articles
 */
@Keep
data class FoundArticlesInternal(
        /**
         * Scope of search results
         */
        var scope: String = "",

        /**
         * Search value
         */
        var searchValue: String = "",

        /**
         * Id of a file for link
         */
        var fileId: UUID,

        /**
         * Ordinal for attribute: 'ordinal'
         */
        var ordinal: Long = 0,

        /**
         * Body snippet
         */
        var bodySnippet: String? = null,

        )
