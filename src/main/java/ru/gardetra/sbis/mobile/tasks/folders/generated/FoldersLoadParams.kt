/*
 * Options for FoldersDataSource.load; the defaults are WITHOUT_IMPORT and no fake folders.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Keep
data class FoldersLoadParams(
    var syncParams: FoldersSyncParams = FoldersSyncParams.WITHOUT_IMPORT,
    var withFakeFolders: Boolean = false
)
