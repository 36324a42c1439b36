/*
 * Flat, mutable folder record: parent, countClients and type stay null until set, level starts at
 * 0, and allowedActions is built from the raw value 0L.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class FlatFolderModel(
    var id: UUID = UUID(0L, 0L),
    var name: String = "",
    var parent: UUID? = null,
    var level: Long = 0,
    var countClients: Int? = null,
    var type: Long? = null,
    var allowedActions: EnumFlags<FolderAllowedActionsFlags> = EnumFlags<FolderAllowedActionsFlags>(0L)
)
