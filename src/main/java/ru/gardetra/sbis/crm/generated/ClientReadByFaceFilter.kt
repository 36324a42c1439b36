package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Filter for reading clients by their face ids.
 */
@Keep
data class ClientReadByFaceFilter(
	var faces: ArrayList<Long> = ArrayList(),
	var syncParams: ClientSyncParams = ClientSyncParams(true, 7200, null, false)
)
