/*
 * A data class of event selection criteria: list fields start empty, nullable fields start null,
 * withEncrypted starts false, and params and nav start as new instances.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EventFilter (
	var ids: ArrayList<Long> = ArrayList(),
	var uuids: ArrayList<UUID> = ArrayList(),
	var notUuids: ArrayList<UUID> = ArrayList(),
	var cloudIds: ArrayList<Long> = ArrayList(),
	var docIds: ArrayList<Long> = ArrayList(),
	var docExtIds: ArrayList<String> = ArrayList(),
	var reglIds: ArrayList<UUID> = ArrayList(),
	var phaseIds: ArrayList<UUID> = ArrayList(),
	var executors: ArrayList<UUID> = ArrayList(),
	var isEnded: Boolean? = null,
	var eventType: EventType? = null,
	var onMe: Boolean? = null,
	var withEncrypted: Boolean = false,
	var syncState: Short? = null,
	var notSyncState: Short? = null,
	var unread: Boolean? = null,
	var params: EventFilterParams = EventFilterParams(),
	var nav: Navigation = Navigation()
)
