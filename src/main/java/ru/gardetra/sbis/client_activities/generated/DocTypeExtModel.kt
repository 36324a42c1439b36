/*
 * Regulation and document type tied to a registry, which defaults to activities and documents.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class DocTypeExtModel(
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    var regulation: String = "",
    var documentType: String = ""
)
