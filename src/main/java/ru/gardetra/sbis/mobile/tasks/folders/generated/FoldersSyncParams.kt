/*
 * Import modes that FoldersLoadParams.syncParams can ask load to run.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Keep
enum class FoldersSyncParams {
    WITHOUT_IMPORT,
    SHORT_IMPORT,
    FULL_IMPORT
}
