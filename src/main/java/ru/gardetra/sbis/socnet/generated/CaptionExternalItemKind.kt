package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Вид внешнего объекта, к которому относится шапка.
 */
@Keep
enum class CaptionExternalItemKind {
    WIKI_ARTICLE
}
