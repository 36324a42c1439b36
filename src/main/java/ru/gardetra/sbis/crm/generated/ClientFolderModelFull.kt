/*
 * Holds a client folder with a random local UUID, an optional numeric pk, sync state and error
 * flag, allowed-action flags, paths and display fields; every property has a default, so a
 * no-argument instance is valid.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Unlike ClientFolderModel, type defaults to 1000L rather than null.
 */
@Keep
data class ClientFolderModelFull (
    var id: UUID = UUID.randomUUID(),
    var pk: Long? = null,
    var parentLocalUuid: UUID? = null,
    var name: String = "",
    var kindOf: Long = 0,
    var parent: Long? = null,
    var type: Long? = 1000L,
    var syncState: SyncStateType = SyncStateType.SYNCHRONIZED,
    var syncError: Boolean = false,
    var allowedActions: EnumFlags<FolderAllowedActionsFlags> = EnumFlags(0L),
    var paths: ArrayList<String> = arrayListOf(),
    var style: Int? = null,
    var countClients: Int? = null,
    var hasChild: Boolean? = null,
    var clientLinkReasonRequired: Boolean = false,
    var folderIcon: String = "",
    var hidden: Boolean = false,
    var sortOrder: Int? = null,
)
