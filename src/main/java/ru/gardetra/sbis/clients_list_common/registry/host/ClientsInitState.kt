/*
 * Parcelable start state that pairs an optional root UUID with the permission data to use.
 */
package ru.gardetra.sbis.clients_list_common.registry.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ClientsInitState(val rootId: UUID?, val permissionData: PermissionData) : Parcelable
