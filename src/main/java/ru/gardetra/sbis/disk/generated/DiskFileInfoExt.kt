/*
 * Mutable holder that pairs a FileInfoExt with two flag sets of available actions, both empty by
 * default.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfoExt

@Keep
data class DiskFileInfoExt(var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0L), var swipeMenuActions: EnumFlags<DiskSwipeMenuActionsFlags> = EnumFlags(0L), var data: FileInfoExt = FileInfoExt())
