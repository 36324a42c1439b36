package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * An item of the KnowledgeBaseSearchController list.
 */
@Keep
class KnowledgeBaseSearchResultItem
