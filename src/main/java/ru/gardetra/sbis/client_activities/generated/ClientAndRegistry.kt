/*
 * Pairs a counterparty ID with an activity registry; defaults on both fields give it a no-argument
 * constructor.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientAndRegistry(
    /**
* ID контрагента
*/
var clientId: UUID = UUID(0, 0),
    /**
* Реестр деятельности
*/
var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS
)
