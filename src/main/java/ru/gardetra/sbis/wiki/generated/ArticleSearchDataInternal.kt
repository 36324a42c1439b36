package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Data for article search.
 */
@Keep
data class ArticleSearchDataInternal(
    var searchValue: String = "",
    var fileId: UUID,
    var foundWords: String = "",
)
