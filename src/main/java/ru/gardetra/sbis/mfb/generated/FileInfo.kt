/*
 * Plain mutable record for one file entry; omitted ids get a fresh random UUID, and size is text,
 * not a number.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FileInfo (
        var id: UUID = UUID.randomUUID(),
        var name: String = "",
        var path: String = "",
        var size: String = "",
        var fileType: FileType = FileType.FILE,
        var isSelected: SelectionState = SelectionState.SELECTED,
        var isDeletable: Boolean = false
)
