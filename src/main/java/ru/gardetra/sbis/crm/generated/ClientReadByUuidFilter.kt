/*
 * Holds a mutable filter for reading clients by UUID; @Keep stops code shrinking from removing or
 * renaming it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientReadByUuidFilter(
	var uuids: ArrayList<UUID> = ArrayList(),
	var search: String? = null,
	var contactDataLimit: Int = 2,
	var contactDataTypes: ArrayList<ContactDataType> = ArrayList(),
	var pullAsync: Boolean? = null,
	var syncParams: ClientSyncParams = ClientSyncParams(true, 7200, null, false)
)
