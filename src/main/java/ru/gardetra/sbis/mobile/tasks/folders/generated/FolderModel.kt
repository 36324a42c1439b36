/*
 * Holds one folder's id, type, title, depth level, and total and unread counts, as returned by
 * FoldersDataSource.load.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FolderModel(
    var id: UUID,
    var type: FolderType,
    var title: String = "",
    var depthLevel: Int = 0,
    var totalCount: Int = 0,
    var unreadCount: Int = 0
)
