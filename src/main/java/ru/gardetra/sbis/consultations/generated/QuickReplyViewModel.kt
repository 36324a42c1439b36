/*
 * Holds one quick-reply list entry: its text, sort order, folder and parent links, search match
 * and display flags.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every property has a default, which gives a no-argument constructor; copy() is shallow, so
 * copies share one path list.
 */
@Keep
data class QuickReplyViewModel(
    var id: UUID = UUID(0L, 0L),
    var text: String = "",
    var sort: Int = 0,
    var isGroup: Boolean = false,
    var isPinned: Boolean = false,
    var canPin: Boolean = false,
    var isSeparator: Boolean = false,
    var isTitle: Boolean = false,
    var hasIndent: Boolean = false,
    var hasAttachments: Boolean = false,
    var folderId: UUID? = null,
    var searchResult: QuickReplySearchResult? = null,
    var path: ArrayList<String> = ArrayList(),
    var parent: UUID? = null
)
