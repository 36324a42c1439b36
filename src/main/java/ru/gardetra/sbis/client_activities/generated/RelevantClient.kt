package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.UUID

/** Актуальный КД: идентификатор, реестр и активность. */
@Keep
data class RelevantClient(
		/** Идентификатор КД. */
		var clientId: UUID = UUID(0L, 0L),
		var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
		var activity: ClientActivityViewModel = ClientActivityViewModel()
)
