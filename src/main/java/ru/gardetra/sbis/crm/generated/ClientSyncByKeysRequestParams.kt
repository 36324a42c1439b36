/*
 * Carries mutable parameters for syncing clients by several kinds of keys, each an empty list by
 * default, with sync parameters defaulting exactly as in ClientReadByUuidFilter.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientSyncByKeysRequestParams(
	var faces: ArrayList<Long> = ArrayList(),
	var privateFaces: ArrayList<Long> = ArrayList(),
	var uuids: ArrayList<UUID> = ArrayList(),
	var sppIds: ArrayList<Long> = ArrayList(),
	var cdRequisiteConfig: ClientContactDataSyncConfig? = null,
	var requestUuid: UUID? = null,
	var syncParams: ClientSyncParams = ClientSyncParams(true, 7200, null, false),
	var inns: ArrayList<String> = ArrayList()
)
