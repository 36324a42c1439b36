/*
 * Carries the title and parent folder id that are passed to FoldersDataSource.create.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FoldersCreateModel(
    var title: String,
    var parentId: UUID
)
