/*
 * Mutable data class for one row of an articles table view. Only id and feedModeAnchor have no
 * defaults, so every construction must pass them. Equality compares all fields, including mutable
 * ones.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ArticlesTableViewViewModel constructor(
    var id: UUID,
    var isFolder: Boolean = false,
    var title: String = "",
    var isFavorited: Boolean = false,
    var isUnread: Boolean = false,
    var signState: SignState = SignState.NONE,
    var extDocId: UUID? = null,
    var downloadUrl: String? = null,
    var articleUrl: String = "",
    var ext: String = "",
    var previewUrl: String? = null,
    var anchor: ArticlesTableViewAnchor = ArticlesTableViewAnchor(),
    var feedModeAnchor: ArticleAnchor
)
