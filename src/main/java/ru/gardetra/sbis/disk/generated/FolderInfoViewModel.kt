/*
 * Plain data holder for folder display fields. By default colorTitle is empty, files is an empty
 * list and file is a fresh FileInfoViewModel, while the other fields are null.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
data class FolderInfoViewModel(
    var descriptionShort: String? = null,
    var color: String? = null,
    var colorTitle: String = "",
    var coverPreviewUrl: String? = null,
    var files: ArrayList<FileInfoViewModel> = ArrayList(),
    var file: FileInfoViewModel = FileInfoViewModel(),
    var abbreviation: String? = null
)
