/*
 * Mutable data class describing a file in search results: its id, permitted actions as flags,
 * order, optional parent and section, and file details. The defaults are empty flags, order 0 and
 * a new FileInfoViewModel.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
data class SearchFileInfoViewModel(
    var id: UUID,
    var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0L),
    var order: Int = 0,
    var parentInfo: FileParentInfoViewModel?= null,
    var section: String?= null,
    var file: FileInfoViewModel = FileInfoViewModel()
)
