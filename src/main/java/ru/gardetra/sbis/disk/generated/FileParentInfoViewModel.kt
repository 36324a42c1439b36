/*
 * Holds parent folder data; root id and name default to empty strings, folder id and URL to null.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class FileParentInfoViewModel(
    var rootCloudId: String = "",
    var folderName: String = "",
    var folderId: String? = null,
    var diskObjectUrl: String? = null
)
