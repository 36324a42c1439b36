/*
 * A data class bundling three mutable lists (ids, uuids, docExtIds), each starting empty.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EventDeleteFilter (
	var ids: ArrayList<Long> = ArrayList(),
	var uuids: ArrayList<UUID> = ArrayList(),
	var docExtIds: ArrayList<String> = ArrayList()
)
